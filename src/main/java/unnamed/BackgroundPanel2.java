package unnamed;

import javax.swing.JPanel;

public class BackgroundPanel2 extends JPanel {
}
