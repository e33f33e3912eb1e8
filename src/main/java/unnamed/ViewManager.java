package unnamed;

import javax.swing.JComponent;

/**
 * The views of a connection tab: its main text view, and which view takes the input focus.
 */
public final class ViewManager {
   private final OutputView mainView = new OutputView();

   public final TextView getMainView() {
      return this.mainView;
   }

   public final TextView getActiveView() {
      return this.mainView.isDocked() && this.mainView.getViewComponent().isShowing() ? this.mainView : null;
   }

   public final ContentViewer getViewer() {
      return this.mainView;
   }

   public final OutputView getViewPanel() {
      return this.mainView;
   }

   public final OutputView getSettingsView() {
      return this.mainView;
   }

   public final void resetViews() {
      this.mainView.dock();
      this.mainView.refresh(OutputView.LAYOUT | OutputView.PAINT);
   }

   public final void focusInput() {
      JComponent component = this.mainView.getViewComponent();
      component.requestFocusInWindow();
   }
}
