package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the %token completion menu when the auto-completer's token timer fires.
 */
final class TimerStopListener implements ActionListener {
    private AutoCompleter owner;

    TimerStopListener(AutoCompleter owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e) {
        owner.percentTimer.stop();
        owner.showPercentMenu();
    }
}
