package unnamed;

import java.awt.Container;
import java.util.List;

import javax.swing.Icon;

/**
 * A frame holding chat windows as tabs.
 */
public interface ChatTab {

  void onTabAdded(Client client);

  void addTab(Client client, boolean activate);

  void closeTab(Client client);

  boolean isTabSelected(Client client);

  void setTabTitle(Client client, String title);

  void setTabIcon(Client client, Icon icon);

  void updateTitle();

  boolean isFlagSet();

  TabFlag getTabState();

  List getTabManager();

  void applyTheme(boolean enabled, ThemeSettings settings);

  Container getContentPane();

  void hideWindow();

  boolean isDisposed();

  void repaint();
}
