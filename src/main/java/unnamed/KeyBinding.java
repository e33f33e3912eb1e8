package unnamed;

import java.awt.event.KeyEvent;

import javax.swing.KeyStroke;

final class KeyBinding {
  private KeyStroke keyStroke;
  private Runnable action;

  public KeyBinding(KeyStroke keyStroke, Runnable action) {
    this.keyStroke = keyStroke;
    this.action = action;
  }

  public final boolean matches(KeyEvent event) {
    if (event.getID() == 401 && event.getKeyCode() == this.keyStroke.getKeyCode()) {
      this.action.run();
      return true;
    } else {
      return false;
    }
  }
}
