package unnamed;

import javax.swing.JPanel;

/**
 * The panel a scrolling strip of images is drawn on.
 */
abstract class PopupPanel extends JPanel {
}
