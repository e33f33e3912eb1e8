package unnamed;

import java.awt.Dimension;
import java.io.File;

import javax.swing.JLabel;

public final class IconLabel extends JLabel
{
    public IconLabel()
    {
        super("", 0);
        this.setOpaque(false);
    }

    public IconLabel(String text)
    {
        super(text);
        this.setOpaque(false);
    }

    public final void loadIcon(String ref)
    {
        boolean handled = false;
        if(ConfigStore.getBoolean(StringDecoder.decode("")))
        {
            if(ref != null)
            {
                ImageHandle image = ImageLoader.loadScaled(ref, 96);
                if(image != null)
                {
                    handled = true;
                    ImageHandle copy = image.duplicate();
                    this.setIcon(copy.toIcon());
                    copy.dispose();
                    image.dispose();
                }
            }
        } else
        {
            File iconFiles[] = {
                AppPaths2.getPath(StringDecoder.decode(""))
            };
            java.io.File resolved = FileUtils.firstExisting(iconFiles);
            if(resolved != null)
            {
                handled = true;
                ImageResource2 res = ImageUtil.createImageHolder(resolved.toString());
                this.setIcon(res.toImageIcon());
                res.dispose();
            }
        }
        if(!handled)
            this.setIcon(LocaleCatalog.loadIcon(StringDecoder.decode(""))); 
        this.setPreferredSize(new Dimension(0, this.getIcon().getIconHeight()));
    }
}
