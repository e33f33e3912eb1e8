package unnamed;

import javax.swing.JComponent;

/**
 * Something that shows itself through a component and can be disposed.
 */
public interface ViewComponentSource {
    JComponent getComponent();

    void dispose();
}
