package unnamed;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Panel that does not grow wider than its preferred width.
 */
final class FixedWidthPanel extends JPanel {
    FixedWidthPanel(LayoutManager layout) {
        super(layout);
    }

    public final Dimension getMaximumSize() {
        return new Dimension(getPreferredSize().width, super.getMaximumSize().height);
    }
}
