package unnamed;

import javax.swing.JComponent;

/** A component that shows a node's text and refreshes it when the text changes. */
public interface ValidatingComponent {
    JComponent getComponent();

    void refreshTooltip();

    void dispose();
}
