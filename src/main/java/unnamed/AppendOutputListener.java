package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Completes the % typed before the caret with the chosen token.
 */
final class AppendOutputListener implements ActionListener {
    private AutoCompleter owner;
    private TokenReplacer replacer;

    AppendOutputListener(AutoCompleter owner, TokenReplacer replacer) {
        this.owner = owner;
        this.replacer = replacer;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.inputPanel.getActiveView().append(replacer.getToken().substring(1));
    }
}
