package unnamed;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * A panel laid out by the given layout manager.
 */
public class LayoutPanel extends JPanel
{
    public LayoutPanel(LayoutManager layout)
    {
        super(layout);
    }
}
