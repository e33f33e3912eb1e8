package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

final class FrameCloseAction extends AbstractAction
{
  private EscapeClosableFrame frame;

  FrameCloseAction(EscapeClosableFrame frame)
  {
    this.frame = frame;
  }

  public final void actionPerformed(ActionEvent e)
  {
    frame.closeWindow();
  }
}
