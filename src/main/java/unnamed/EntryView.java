package unnamed;

import java.awt.event.MouseAdapter;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * A row of an image set list: the set's name, shown with its first image unless the mode is not 0; a press reports the set, and the row is outlined while hovered.
 */
final class EntryView extends JLabel {
    private final ClassInfo info;
    private MouseAdapter listener;

    EntryView(ClassInfo info, MouseAdapter listener, byte mode) {
        super(info.getName());
        this.info = info;
        this.listener = listener;
        if (mode == 0 && info.getFiles().length > 0) {
            setIcon(new ImageIcon(info.getFiles()[0].getPath()));
        }
        addMouseListener(listener);
        addMouseListener(new HoverBorderListener2());
    }

    public final String getKey() {
        return info.getName();
    }

    public final void dispose() {
        if (listener != null) {
            removeMouseListener(listener);
            listener = null;
        }
    }
}
