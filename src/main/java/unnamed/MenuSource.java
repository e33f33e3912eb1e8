package unnamed;

import java.awt.Component;

import javax.swing.JMenuBar;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;

/**
 * The menu bar and popup menu of a connection tab.
 */
public final class MenuSource {
   private ToolMenuBar menuBar = new ToolMenuBar();
   private ContextPopupMenu popupMenu = new ContextPopupMenu();

   /** Builds the tab's menu bar and popup menu from the menu resource, their items running the tab's actions */
   public MenuSource(final AppContext context) {
      MenuBuilder builder = new MenuBuilder(AppPaths2.getFile(StringDecoder.decode("")), menuBar) {
         @Override
         public PluginBase getActionSource() {
            return context.getController();
         }
      };
      builder.loadResource(StringDecoder.decode(""));
      builder.loadResource(StringDecoder.decode(""), popupMenu);
      // the bar is shown once the tab has signed in (AppContext.startUp)
      menuBar.setVisible(false);
   }

   public final JMenuBar getMenuBar() {
      return this.menuBar;
   }

   public final JPopupMenu getPopupMenu() {
      return this.popupMenu;
   }

   public final JPopupMenu getDefaultMenu() {
      return this.popupMenu;
   }

   public final JPopupMenu getBlankAreaMenu() {
      return getPopupMenu();
   }

   public final JPopupMenu getItemMenu() {
      return getPopupMenu();
   }

   /** The popup menu of the tab's entries, for the entry selected */
   public final JPopupMenu getMenuFor(int index) {
      return this.popupMenu;
   }

   /** Enables the menus of the name, on the event thread: the tab's start-up runs on its own */
   public final void setMenuEnabled(final String name, final boolean enabled) {
      Tasks.runOnEdt(StringDecoder.decode(""), new Runnable() {
         public void run() {
            Component[] menus = menuBar.getComponents();
            for (int i = 0; i < menus.length; i++) {
               if (StringUtil.equalsNullSafe(menus[i].getName(), name)) {
                  menus[i].setEnabled(enabled);
               }
            }
         }
      });
   }

   public final void setMenuVisible(final boolean visible) {
      Tasks.runOnEdt(StringDecoder.decode(""), new Runnable() {
         public void run() {
            menuBar.setVisible(visible);
         }
      });
   }

   public final void updateUI() {
      SwingUtilities.updateComponentTreeUI(this.menuBar);
      SwingUtilities.updateComponentTreeUI(this.popupMenu);
   }

   public final void dispose() {
      this.menuBar.removeAll();
      this.popupMenu.removeAll();
   }
}
