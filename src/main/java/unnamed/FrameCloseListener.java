package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FrameCloseListener extends WindowAdapter
{
  private EscapeClosableFrame frame;
  private ViewerPanel2 panel;

  FrameCloseListener(EscapeClosableFrame frame)
  {
    this.frame = frame;
  }

  FrameCloseListener(ViewerPanel2 panel)
  {
    this.panel = panel;
  }

  @Override
  public final void windowClosing(WindowEvent e)
  {
    if (frame != null)
      frame.closeWindow();
    else
      panel.getController().cancel();
  }
}
