package unnamed;

import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.filechooser.FileSystemView;

public final class SystemFileIconProvider implements DescribedSource
{
    @Override
	public final ImageHandle findByKey(String path)
    {
        try
        {
            File file = new File(path);
            Icon systemIcon;
            if(!((systemIcon = FileSystemView.getFileSystemView().getSystemIcon(file)) instanceof ImageIcon))
                return null;
            ImageIcon icon = (ImageIcon)systemIcon;
            return new ImageHandle(icon.getImage());
        }
        catch(Throwable e)
        {
            System.err.println(StringDecoder.decode("") + path + StringDecoder.decode(""));
            e.printStackTrace();
            return null;
        }
    }

    @Override
	public final String getDescription()
    {
        return StringDecoder.decode("");
    }

    public SystemFileIconProvider()
    {
    }
}
