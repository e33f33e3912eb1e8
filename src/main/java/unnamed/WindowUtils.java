package unnamed;

import java.awt.event.WindowListener;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.WindowConstants;

public final class WindowUtils
{
    /**
     * Puts the given component on a frame of given size with a given listener.
     * The size may be omitted by both being zero, in which case the frame is sized
     * to the component's preferred size.
     *
     */
    public static JFrame showFrameWithListener(JComponent component, String title,
                                               int width, int heigth, WindowListener listener)
    {
        JFrame frame = buildFrame(component, title, width, heigth);
        if(listener != null)
        {
            frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
            frame.addWindowListener(listener);
        }
        frame.setVisible(true);
        return frame;
    }

    /**
     * Puts the given component on a frame of given size.
     * The size may be omitted by both being zero, in which case the frame is sized
     * to the component's preferred size.
     *
     */
    public static JFrame showFrame(JComponent component, String title, int width, int heigth)
    {
        return showFrameWithListener(component, title, width, heigth, null);
    }

    /**
     * Returns the frame, after having been set up
     *
     */
    public static JFrame buildFrame(JComponent component, final String title, final int width, final int height)
    {
        JFrame frame = new JFrame();
        frame.setContentPane(component);

        if (width > 0 && height > 0)
        {
            frame.setSize(width, height);
        }
        else
        {
            frame.pack();
        }

        frame.setTitle(title);

        if (Platform2.isAvailable())
        {
            frame.setLocation(800, 700);
            frame.setAlwaysOnTop(true);
        }
        else
        {
            frame.setLocationRelativeTo(null);
        }

        return frame;
    }

    /**
     * Puts the given component on a frame of given size.
     * The size may be omitted by both being zero, in which case the frame is sized
     * to the component's preferred size.
     *
     */
    public static JFrame showFrameSized(JComponent component, int width, int height)
    {
        return showFrame(component, null, width, height);
    }
}
