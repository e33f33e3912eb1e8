package unnamed;

import java.awt.Image;
import java.io.File;
import java.io.UncheckedIOException;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Cell of a file selection panel: a picture's thumbnail, or the name of any other file.
 */
final class FileCell extends JLabel {
    private String path;

    FileCell(File file, int size) {
        path = file.getPath();
        setToolTipText(file.getName());
        try {
            ImageHandle image = ImageLoader.loadImage(path);
            setIcon(new ImageIcon(image.getWidth() >= image.getHeight()
                ? image.getScaledInstance(size, -1, Image.SCALE_SMOOTH)
                : image.getScaledInstance(-1, size, Image.SCALE_SMOOTH)));
        } catch (UncheckedIOException e) {
            setText(file.getName());
        }
    }

    public final String getPath() {
        return path;
    }
}
