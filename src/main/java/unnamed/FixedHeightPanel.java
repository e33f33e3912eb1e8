package unnamed;

import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Panel that does not grow taller than its preferred height.
 */
class FixedHeightPanel extends JPanel {
    FixedHeightPanel(LayoutManager layout) {
        super(layout);
    }

    public final Dimension getMaximumSize() {
        return new Dimension(super.getMaximumSize().width, getPreferredSize().height);
    }
}
