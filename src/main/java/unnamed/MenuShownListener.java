package unnamed;

import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;

final class MenuShownListener implements MenuListener {
    final ProviderMenu owner;

    MenuShownListener(ProviderMenu owner) {
        this.owner = owner;
    }

    public final void menuHidden(MenuEvent me) {
    }

    public final void menuShown(MenuEvent me) {
        owner.getShell().getDisplay().syncExec(new ComboRefresher(this));
    }
}
