package unnamed;

import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolTip;
import org.eclipse.swt.widgets.Tray;
import org.eclipse.swt.widgets.TrayItem;

public final class TrayNotifier extends AbstractCoordinate {
    Display          display;
    Tray             tray;
    TrayItem         item;
    ToolTip          toolTip;
    ShowableView     mainView;
    PeriodicTask     messageWindow;
    static Shell     shell;

    public static Shell getShell() {
        return shell;
    }

    public TrayNotifier() {
        new DisplayThread(this, EncodedStrings.decode("")).start();

        try {
            while (display == null) {
                Thread.sleep(10);
            }
        } catch (InterruptedException exception) {
            throw sneakyThrow(exception);
        }

        display.syncExec(new TrayIconSetup(this));
    }

    // Note -- Pretty much everything in here can be called outside of
    // Display thread.

    @Override
    public final void setValue(ImageHandle icon) {
        display.syncExec(new UpdateIconTask(this, icon));
    }

    @Override
    public final int getPrecision() {
        return 20;
    }

    @Override
    public final void resetValue() {
        display.syncExec(new InitConfigTask(this));
    }

    @Override
    public final void setName(String notificationMessage) {
        if (this.messageWindow != null)
            this.messageWindow.stop();
        this.messageWindow = new StopTimerTask(this);
        this.messageWindow.setDelaySeconds(AppSettings.getInt(EncodedStrings.decode(""), 3));
        display.syncExec(new ShowMessageTask(this, notificationMessage));
    }

    @Override
    public final void update() {
    }

    @Override
    public final void dispose() {
    }

    public final void refreshView() {
        this.mainView.refresh();
    }

    // rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
