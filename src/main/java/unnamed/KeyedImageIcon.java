package unnamed;

import java.awt.Image;

import javax.swing.ImageIcon;

/**
 * An image shown in place of a text key, such as an emoticon in the message editor.
 */
public final class KeyedImageIcon extends ImageIcon
{
    private final String key;

    public KeyedImageIcon(Image image, String key)
    {
        super(image);
        this.key = key;
    }

    public final String getKey()
    {
        return key;
    }
}
