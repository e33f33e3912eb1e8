package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/*
 Context Menu
 */
public final class ContextMenu2 extends Menu implements ShowableView {
    private PopupState popupState = new ContextMenuHandler(this);

    /*
	 Construction
	 */
    public ContextMenu2() {
        super(TrayNotifier.getShell(), SWT.POP_UP);
    }
    
    public final void collapseAll() {
        WidgetTreeUtil.invalidateAll(this);
    }

    public final void refresh() {
        WidgetTreeUtil.updateAll(this);
    }

    public final PopupState getRootNode() {
        return popupState;
    }

    public final MenuItemBase[] getEntries() {
        List items = new ArrayList();
        
        for (MenuItem item : getItems()) {
            if (item instanceof MenuItemBase)
                items.add(item);
        }
        
        return (MenuItemBase[])items.toArray(new MenuItemBase[0]);
    }

    /*
	 Display
	 */
    public final void show(int x, int y) {
        setVisible(true);
    }

    public final void removeAll() {}

    public final void updateUI() {}

    public final void checkSubclass() {}

    public final void addSeparator() {}
}
