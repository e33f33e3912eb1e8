package unnamed;

import java.awt.LayoutManager;

/**
 * The player's action bar: a panel that does not grow taller than its preferred height.
 */
final class FixedHeightPanel2 extends FixedHeightPanel {
    FixedHeightPanel2(LayoutManager layout) {
        super(layout);
    }
}
