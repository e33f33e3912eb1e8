package unnamed;

import javax.swing.JComponent;

/** Something that shows a tree node in a component. */
public interface ViewHost {
    JComponent getComponent();
}
