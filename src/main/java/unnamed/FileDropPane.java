package unnamed;

import java.awt.Color;
import java.awt.event.MouseEvent;
import java.io.File;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

/**
 * Borders of the emoticon cells of the emoticon pane, blue while hovered, and the folder of the user's own emoticons.
 */
final class FileDropPane
{
    static final Border blueBorder = BorderFactory.createLineBorder(Color.blue);

    static final Border transparentBorder = BorderFactory.createEmptyBorder(1, 1, 1, 1);

    static File baseDir = AppPaths2.getFile(StringDecoder.decode(""));

    static JComponent getContainerFromEvent(MouseEvent e)
    {
        return (JComponent) e.getComponent();
    }
}
