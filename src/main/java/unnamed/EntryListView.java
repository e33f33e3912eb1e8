package unnamed;

import java.awt.BorderLayout;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A connection tab's view of its session's entries as a list of their titles.
 */
public final class EntryListView extends JPanel {
   private final AppContext context;
   private final DefaultListModel model = new DefaultListModel();

   public EntryListView(AppContext context) {
      super(new BorderLayout());
      this.context = context;
      this.add(new JScrollPane(new JList(this.model)), BorderLayout.CENTER);
   }

   @Override
   public final void addNotify() {
      super.addNotify();
      this.model.clear();
      for (CacheEntry entry : this.context.getItemStore().getEntries()) {
         this.model.addElement(entry.getTitle());
      }
   }
}
