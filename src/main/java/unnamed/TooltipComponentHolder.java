package unnamed;

import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.ToolTipManager;

public final class TooltipComponentHolder
    implements ValidatingComponent {
  protected RenderedLabel tooltipComponent;
  protected ItemSource textSource;
  protected NodePanel owner;

  public TooltipComponentHolder(final NodePanel sourcepanel,
  final ItemSource itemsource) {
    owner=sourcepanel;
    textSource=itemsource;
    init();
  }
  private void init() {
      tooltipComponent=new TooltipLabel(this);
    ToolTipManager.sharedInstance().registerComponent(tooltipComponent);
  }
  public final JComponent getComponent() {
    return tooltipComponent;
  }
  public final void dispose() {
        MouseListener mouselistener[]=tooltipComponent.getMouseListeners();
        for (int i=0; i<mouselistener.length; i++) {
          tooltipComponent.removeMouseListener(mouselistener[i]);
          mouselistener[i]=null;
        }
        tooltipComponent.setText("");
        tooltipComponent=null;
  }
  private String getText() {
    try {
      final String s1=textSource.getText();
      if (s1==null) {
        final String s=StringCipher.decode("")+this;
        throw new RuntimeException(s);
      } else {
        return StringUtil.replace(s1, "\t", "");
      }
    } catch (final Exception exception) {
      Log2.logThrowable(exception);
      return null;
    }
  }
  public final void refreshTooltip() {
      if (tooltipComponent != null) {
        AppGlobals.uiLog.debug(StringCipher.decode("") +
                             textSource);
        final String s=getText();
        if ((tooltipComponent != null &&
             !StringUtil.equalsIgnoreCaseNullSafe(tooltipComponent.
                                                 getText(), s))) {
          Tasks.runOnEdt(StringCipher.decode(""),
                         new TextUpdater(this, s));
        }
        AppGlobals.uiLog.debug(StringCipher.decode("") +
                             textSource);
      }
  }
}
