package unnamed;

import java.util.Iterator;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.skin.SkinInfo;

public final class ResourceLoader
{
    public static void installLookAndFeels()
    {
        for(Iterator iterator = SubstanceLookAndFeel.getAllSkins().values().iterator(); iterator.hasNext();)
        {
            SkinInfo skin = (SkinInfo)iterator.next();
            String lookAndFeelClassName = toLookAndFeelClassName(skin.getClassName());
            if(lookAndFeelClassName != null && !isInstalled(lookAndFeelClassName))
            {
                UIManager.installLookAndFeel(skin.getDisplayName(), lookAndFeelClassName);
            }
        }
        ThemeRegistry.init();
    }

    private static String toLookAndFeelClassName(String skinClassName)
    {
        int packageEnd = skinClassName.lastIndexOf('.');
        String simpleName = skinClassName.substring(packageEnd + 1);
        if(simpleName.endsWith("Skin"))
        {
            simpleName = simpleName.substring(0, simpleName.length() - 4);
        }
        String className = skinClassName.substring(0, packageEnd + 1) + "Substance" + simpleName + "LookAndFeel";
        try
        {
            if(LookAndFeel.class.isAssignableFrom(Class.forName(className, false, ResourceLoader.class.getClassLoader())))
            {
                return className;
            }
        }
        catch(Throwable ignored)
        {
        }
        return null;
    }

    private static boolean isInstalled(String className)
    {
        UIManager.LookAndFeelInfo installed[] = UIManager.getInstalledLookAndFeels();
        for(int i = 0; i < installed.length; i++)
        {
            if(installed[i].getClassName().equals(className))
            {
                return true;
            }
        }
        return false;
    }

    public static void load() throws Exception
    {
        if(System.getProperty("swing.defaultlaf") == null)
        {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        ConnectionStore.init();
        // the set of images the user added, which the chat's image button shows and an import adds to
        NameRegistry.register(ClassInfo.read(StringDecoder.decode("")));
    }
}
