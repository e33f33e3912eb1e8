package unnamed;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.Icon;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public final class ContentPanel extends BasePanel {
   MenuSource menuSource;
   StatusPanel2 commandPanel;
   ProfileEditorPanel statusPanel;
   ResultPanel logPanel;
   HistoryPanel optionalPanel;
   private StatusPanel detailView;
   private ItemListView previewView;
   private SearchBox inputArea;
   private DefaultModel defaultModel;
   private SummaryPanel summaryPanel;
   private ContactToolbar toolbar;
   Application contacts;
   JPanel viewHolder;
   private JPanel inputPanel;
   AppContext context;
   private int cachedValue = -1;
   private String lastPath;
   private boolean isDisposed = false;
   private int viewMode = 0;

   public ContentPanel(AppContext context) {
      this.context = context;
      this.init();
   }

   private void init() {
      this.setLayout(new BorderLayout());
      this.summaryPanel = new SummaryPanel(this.context);
      this.viewHolder = new JPanel(new BorderLayout());
      this.defaultModel = new DefaultModel();
      this.inputArea = new InputSearchBox(this, StringDecoder.decode(""));
      this.inputArea.getSearchField().setDocument(new FieldDocument());
      this.inputArea.getClearLabel().addMouseListener(new ClearListener(this));
      this.inputArea.setVisible(false);
      this.inputPanel = new JPanel(new BorderLayout());
      this.inputPanel.add(this.inputArea, StringDecoder.decode(""));
      this.inputPanel.add(this.getTextView().getViewComponent(), StringDecoder.decode(""));
      this.viewHolder.add(this.inputPanel, StringDecoder.decode(""));
      this.optionalPanel = new HistoryPanel();
      this.statusPanel = new ProfileEditorPanel(this.context);
      this.commandPanel = new StatusPanel2(this.context);
      this.logPanel = new ResultPanel(this.context);
      this.menuSource = new MenuSource(this.context);
      this.toolbar = new ContactToolbar();
      this.contacts = new Application(this.context);
      this.add(this.contacts.panel.getPanel(), BorderLayout.WEST);
   }

   @Override
   public final void dispose() {
      super.dispose();
      if (!this.isDisposed) {
         this.isDisposed = true;
         if (this.context != null) {
            this.context.dispose();
            this.context = null;
         }

         if (this.menuSource != null) {
            this.menuSource.dispose();
            this.menuSource = null;
         }

         this.optionalPanel = null;
      }
   }

   public final SearchBox getInputArea() {
      return this.inputArea;
   }

   public final ResultPanel getLogPanel() {
      return this.logPanel;
   }

   public final DefaultModel getDefaultModel() {
      return this.defaultModel;
   }

   public final HistoryPanel getOptionalPanel() {
      return this.optionalPanel;
   }

   public final SummaryPanel getSummaryPanel() {
      return this.summaryPanel;
   }

   public final MenuSource getMenuSource() {
      return this.menuSource;
   }

   /** The toolbar of the tab's contact list */
   public final ContactToolbar getToolbar() {
      return this.toolbar;
   }

   public final MenuSource getMenus() {
      return this.menuSource;
   }

   public final MenuSource getNodeMenus() {
      return this.menuSource;
   }

   /** The font size of the contact list's labels, docked or in a window of its own; the panel's own when none is set */
   public final int getFontSize(boolean docked) {
      int size = this.context.getSettings().getInt(docked ? StringDecoder.decode("") : StringDecoder.decode(""));
      return size > 0 ? size : this.getFont().getSize();
   }

   @Override
   public final void activate() {
      if (this.context == null) {
         Log.debug(StringDecoder.decode("") + this.context);
      } else {
         this.requestFocusInWindow();
         if (this.context.isReady() && this.cachedValue <= 0 && this.context.getViewManager().getActiveView() != null) {
            this.context.getViewManager().focusInput();
         }

      }
   }

   public final AppContext getContext() {
      return this.context;
   }

   public final TextView getTextView() {
      return (TextView)this.context.getViewManager().getMainView();
   }

   public final void cycleViewMode() {
      this.viewMode = ++this.viewMode % 3;
      this.showView(this.viewMode);
   }

   private void showView(int mode) {
      this.viewHolder.removeAll();
      if (mode == 0) {
         this.viewHolder.add(this.inputPanel);
      } else if (mode == 1) {
         if (this.previewView == null) {
            this.previewView = new ItemListView(this.context);
         }

         this.viewHolder.add(this.previewView);
      } else {
         if (mode != 2) {
            throw new IllegalArgumentException(StringDecoder.decode("") + mode);
         }

         if (this.detailView == null) {
            this.detailView = new StatusPanel(this.context);
         }

         this.viewHolder.add(this.detailView);
      }

      ComponentSizer.revalidateAndRepaint(this);
   }

   public final String getInputText() {
      return this.inputArea.getText();
   }

   @Override
   public final JPopupMenu getPopupMenu() {
      return this.menuSource.getPopupMenu();
   }

   public final int computeCachedValue(boolean excludeVisible) {
      TextView textView;
      if (!(textView = this.context.getScreen().getTextView()).isDocked()) {
         return this.cachedValue;
      } else {
         int value = textView.getLineCount() - (excludeVisible ? textView.getVisibleLineCount() : 0);
         this.cachedValue = value;
         return value;
      }
   }

   public final void toggleInputArea() {
      this.inputArea.setVisible(!this.inputArea.isVisible());
      ComponentSizer.revalidateAndRepaint(this);
      if (this.inputArea.isVisible()) {
         this.inputArea.focusField();
      } else {
         this.context.getViewManager().focusInput();
      }

   }

   public final void openDefaultDialog() {
      this.openDialog(null, null);
   }

   public final void openDialog(String text, Edition edition) {
      Runnable action = new OpenDialogAction(this, edition, text);
      Tasks.execute(StringDecoder.decode(""), action);
   }

   /** The file the user chooses to save to, starting at the last one */
   public final File getTargetFile() {
      return FileChooser.choose(this.lastPath == null ? null : new File(this.lastPath));
   }

   public final void setLastPath(String path) {
      this.lastPath = path;
   }

   public final void openPreferences() {
      Runnable action = new OpenPreferencesAction(this);
      Tasks.execute(StringDecoder.decode(""), action);
   }

   public final void openExport() {
      Runnable action = new OpenExportAction(this);
      Tasks.execute(StringDecoder.decode(""), action);
   }

   public final void openImport() {
      Runnable action = new OpenImportAction(this);
      Tasks.execute(StringDecoder.decode(""), action);
   }

   public final void updateOptionalPanel() {
      this.optionalPanel.getComponent().setVisible(this.context.getSettings().getBoolean(StringDecoder.decode("")));
   }

   @Override
   public final String getTabTitle() {
      String name = this.context.getDisplayName();
      if (name == null) {
         name = Messages.getText(StringDecoder.decode(""));
      }

      return Messages.format(StringDecoder.decode(""), name);
   }

   @Override
   public final void updateUI() {
      super.updateUI();
      if (this.context != null && this.context.isReady()) {
         this.menuSource.updateUI();
      }

   }

   @Override
   public final Icon getIcon() {
      return LocaleCatalog.loadIcon(StringDecoder.decode(""));
   }

   private ToolMenuBar buildMenuBar() {
      return (ToolMenuBar)this.menuSource.getMenuBar();
   }

   @Override
   public final String toString() {
      return StringDecoder.decode("") + this.context.getDisplayName() + "]";
   }

   @Override
   public final String getTitle() {
      return "";
   }

   @Override
   public final JMenuBar getMenuBar() {
      return this.buildMenuBar();
   }
}
