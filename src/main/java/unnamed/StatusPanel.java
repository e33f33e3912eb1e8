package unnamed;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * A connection tab's view of its session's entries as tiles.
 */
public final class StatusPanel extends JPanel {
   static final Border normalBorder = BorderFactory.createEmptyBorder(2, 2, 2, 2);

   public StatusPanel(AppContext context) {
      super(new FlowLayout(FlowLayout.LEFT));
   }
}
