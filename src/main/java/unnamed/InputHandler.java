package unnamed;

import java.awt.event.KeyEvent;

/**
 * Handles the keys typed in a chat window's editor: plain Enter sends the typed text, unless it is empty or input is disabled.
 */
public final class InputHandler {
  private final ChatWindow2 window;
  private boolean inputEnabled = true;

  public InputHandler(ChatWindow2 window) {
    this.window = window;
  }

  public final void dispatch(KeyEvent event) {
    if (event.getKeyCode() != KeyEvent.VK_ENTER || event.getModifiers() != 0)
      return;
    event.consume();
    ChatPanel input = window.getViews().getInputPanel();
    if (!inputEnabled || input == null)
      return;
    // the typed text is looked at without its style codes, which a colour picked before it leaves
    if (input.editor.getText().trim().length() == 0)
      return;
    window.queueMessage(window.getAppContext().getHelper().apply(input.getTypedText()));
    input.clearInput();
  }

  public final void setInputEnabled(boolean on) {
    inputEnabled = on;
    ChatPanel input = window.getViews().getInputPanel();
    if (input != null)
      input.editor.setEditable(on);
  }

  public final void resetInput() {
    ChatPanel input = window.getViews().getInputPanel();
    if (input != null)
      input.clearInput();
    setInputEnabled(true);
  }
}
