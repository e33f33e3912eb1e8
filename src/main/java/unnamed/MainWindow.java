package unnamed;

import java.awt.EventQueue;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

/**
 * A window of its own opened from a connection tab; every open one is kept so that a new look or a repaint reaches it.
 */
public class MainWindow extends EscapeClosableFrame {
    private static final List instances = new ArrayList();
    private static MainWindow instance;

    public MainWindow() {
        super();
        synchronized (instances) {
            instances.add(this);
        }
    }

    @Override
    public void dispose() {
        synchronized (instances) {
            instances.remove(this);
        }
        super.dispose();
    }

    public static MainWindow[] getInstances() {
        synchronized (instances) {
            return (MainWindow[]) instances.toArray(new MainWindow[instances.size()]);
        }
    }

    /** The application's own window, made anew when there is none or it was closed */
    public static MainWindow getInstance() {
        synchronized (instances) {
            if (instance == null || !instances.contains(instance))
                instance = new MainWindow();
            return instance;
        }
    }

    /** Restores the window from the task bar and gives it a size and place before it is shown */
    public void prepare() {
        if ((getExtendedState() & Frame.ICONIFIED) != 0)
            setExtendedState(getExtendedState() & ~Frame.ICONIFIED);
        if (!isVisible()) {
            if (getWidth() == 0 || getHeight() == 0)
                pack();
            setLocationRelativeTo(null);
        }
    }

    /** Opens the About box over this window once the window is shown */
    public void showAbout() {
        prepare();
        EventQueue.invokeLater(() -> new AboutDialog(this).setVisible(true));
    }
}
