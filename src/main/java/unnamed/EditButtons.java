package unnamed;

import javax.swing.AbstractButton;
import javax.swing.JTextPane;

/**
 * Makes three buttons copy, cut and paste the text of a text pane.
 */
final class EditButtons
{
    private JTextPane textPane;

    EditButtons(JTextPane textPane, AbstractButton copyButton, AbstractButton cutButton, AbstractButton pasteButton)
    {
        this.textPane = textPane;
        copyButton.addActionListener(new CopyAction(this));
        cutButton.addActionListener(new CutAction(this));
        pasteButton.addActionListener(new PasteAction(this));
    }

    final JTextPane getTextPane()
    {
        return textPane;
    }
}
