package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A window of its own opened from a connection tab; every open one is kept so that a new look or a repaint reaches it.
 */
public class MainWindow extends EscapeClosableFrame {
    private static final List instances = new ArrayList();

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
}
