package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the command completion menu when the auto-completer's command timer fires.
 */
final class ReloadListener2 implements ActionListener {
    private AutoCompleter owner;

    ReloadListener2(AutoCompleter owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.commandTimer.stop();
        owner.showCommandMenu();
    }
}
