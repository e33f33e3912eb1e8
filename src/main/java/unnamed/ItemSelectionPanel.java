package unnamed;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * A settings panel for the items of a connection tab: one item is chosen, and whether the setting holds for it is ticked.
 */
public abstract class ItemSelectionPanel extends PanelBase implements ActionListener
{
   protected final AppContext app;
   final JComboBox itemCombo = new JComboBox();
   private final JCheckBox selectedBox = new JCheckBox();

   public ItemSelectionPanel(AppContext app)
   {
      this.app = app;
      this.itemCombo.addActionListener(this);
      this.selectedBox.addActionListener(this);
   }

   public abstract void init();

   public abstract JPanel createHeaderPanel();

   public abstract String getTitle();

   public abstract boolean isSelectable(NamedItem item);

   public abstract boolean includesCurrent();

   public abstract boolean includesPanels();

   public abstract boolean includesExtras();

   public abstract void removeEntry(NamedItem item, boolean flag);

   public abstract void refresh();

   public abstract boolean accepts(Command command);

   public abstract void onUpdate(Command command, List items);

   /** The item chooser with its tick box above the panel's own header */
   protected final JPanel createTopPanel()
   {
      JPanel header = createHeaderPanel();
      this.itemCombo.removeAllItems();
      if (includesCurrent() && this.app.getSession() != null && this.app.getSession().getLogView() != null)
         this.itemCombo.addItem(this.app.getSession().getLogView());
      JPanel chooser = new JPanel(new BorderLayout(5, 5));
      chooser.add(this.itemCombo, BorderLayout.CENTER);
      chooser.add(this.selectedBox, BorderLayout.EAST);
      JPanel ret = new JPanel(new BorderLayout(5, 5));
      ret.add(chooser, BorderLayout.NORTH);
      ret.add(header, BorderLayout.CENTER);
      updateSelection();
      return ret;
   }

   public final NamedItem getSelectedItem()
   {
      return (NamedItem)this.itemCombo.getSelectedItem();
   }

   public final void actionPerformed(ActionEvent e)
   {
      NamedItem item = getSelectedItem();
      if (e.getSource() == this.selectedBox && item != null)
         removeEntry(item, this.selectedBox.isSelected());
      updateSelection();
   }

   private void updateSelection()
   {
      NamedItem item = getSelectedItem();
      this.selectedBox.setEnabled(item != null);
      this.selectedBox.setSelected(item != null && isSelectable(item));
      refresh();
   }
}
