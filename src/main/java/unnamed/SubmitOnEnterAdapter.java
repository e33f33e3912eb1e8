package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Submits the login profile dialog when Enter is pressed in one of its fields. */
final class SubmitOnEnterAdapter extends KeyAdapter
{
  private ProfileEditDialog dialog;

  SubmitOnEnterAdapter(ProfileEditDialog dialog)
  {
    this.dialog = dialog;
  }

  @Override
  public final void keyPressed(KeyEvent event)
  {
    if (event.getKeyCode() == KeyEvent.VK_ENTER)
      this.dialog.onOk();
  }
}
