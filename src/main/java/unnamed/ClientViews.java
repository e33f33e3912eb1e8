package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * The views of a chat window: toolbar, message pane, member area, side panel, input panel with its button and status bar, and options, and the tab frame showing them.
 */
public final class ClientViews {
  public static final Color UNREAD_COLOR = Color.red;
  public static final Color HIGHLIGHT_COLOR = Color.blue;
  public static Color inactiveColor = Color.gray;

  private final Client client;
  private ChatTab chatTab;
  private ChatToolbar toolbar;
  private ChatOutput output;
  private ChatPanel inputPanel;
  private ChatOptions options;
  private JPanel component;
  ChatSidebar sidebar;
  SearchResultPanel pictures;
  MemberArea chatArea;
  Throwable lastError;

  public ClientViews(Client client) {
    this.client = client;
  }

  /**
   * Builds the window's components.
   */
  public final void initialize() {
    toolbar = new ChatToolbar();
    output = new ChatOutput();
    toolbar.addMouseListener(new ZoomPopupListener(output));
    new TextPopupMenu(output, client);
    options = new ChatOptions();
    sidebar = new ChatSidebar();
    chatArea = new MemberArea();
    ItemDetailPanel detailPanel = new ItemDetailPanel(client);
    inputPanel = detailPanel.getToolbar();
    JPanel top = new JPanel(new BorderLayout());
    top.add(chatArea.getScrollPane(), BorderLayout.NORTH);
    top.add(new JScrollPane(output), BorderLayout.CENTER);
    top.add(sidebar, BorderLayout.EAST);
    pictures = new SearchResultPanel(client);
    top.add(pictures, BorderLayout.WEST);
    component = new JPanel(new BorderLayout());
    component.add(toolbar, BorderLayout.NORTH);
    component.add(new JSplitPane(JSplitPane.VERTICAL_SPLIT, top, detailPanel), BorderLayout.CENTER);
    lastError = null;
  }

  public final JComponent getComponent() {
    return component;
  }

  public final ChatToolbar getToolbar() {
    return toolbar;
  }

  public final ChatOutput getOutput() {
    return output;
  }

  public final ChatPanel getInputPanel() {
    return inputPanel;
  }

  public final ChatPanel getSelectionModel() {
    return inputPanel;
  }

  public final void refresh() {
    inputPanel.focusInput();
  }

  public final ChatOptions getOptions() {
    return options;
  }

  public final ChatTab getChatTab() {
    return chatTab;
  }

  public final void setChatTab(ChatTab chatTab) {
    this.chatTab = chatTab;
  }

  public final ChatTab getFrame() {
    return chatTab;
  }

  public final List getTabManager() {
    return chatTab.getTabManager();
  }

  /**
   * Removes the handler items this window put in its frame's tabs.
   */
  public final void clearTabs() {
    for (Iterator it = getTabManager().iterator(); it.hasNext();) {
      Object item = it.next();
      if (item instanceof HandlerItem || item instanceof ServiceItem)
        it.remove();
    }
  }

  public final void setEnabled(boolean on) {
    inputPanel.setEnabled(on);
  }

  public final void resetViews() {
    chatArea.getScrollPane().setVisible(client.getMemberCount() > 1);
    sidebar.setPanelVisible(client.getMemberCount() > 1);
    ComponentSizer.revalidateAll(component);
  }

  /**
   * Lets go of the views of a window that is put away; the release is kept to explain later use.
   */
  public final void releaseViews() {
    pictures.dispose();
    inputPanel.dispose();
    inputPanel = null;
    output = null;
    lastError = new IllegalStateException(String.valueOf(client));
  }
}
