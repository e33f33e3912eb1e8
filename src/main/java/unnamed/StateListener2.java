package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Passes key presses in the message editor to the auto-completer.
 */
final class StateListener2 extends KeyAdapter {
    private AutoCompleter owner;

    StateListener2(AutoCompleter owner) {
        this.owner = owner;
    }

    public final void keyPressed(KeyEvent event) {
        owner.handleKeyEvent(event);
    }
}
