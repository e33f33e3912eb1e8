package unnamed;

import javax.swing.JTextPane;

/**
 * Text pane used for read-only messages.
 */
public class LogArea extends JTextPane
{
}
