package unnamed;

import java.awt.BorderLayout;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public final class PanelHost extends ViewWrapper {
   private JPanel root;
   JPanel contentPanel;
   private Collapsible expander;

   public PanelHost(NodePanel nodePanel, ItemSource source) {
      super(nodePanel, source);
      this.root = new JPanel(new BorderLayout());
      this.root.setOpaque(false);
      this.root.setFocusable(true);
      this.contentPanel = new LabeledPanel(this);
      this.contentPanel.setOpaque(false);
      this.contentPanel.setLayout(new BoxLayout(this.contentPanel, 1));
      this.expander = ComponentSizer.createLayoutWrapper(this.contentPanel);
      if (source instanceof RootNode) {
         this.expander.setAnimated(false);
         this.expander.setExpanded(true);
      }

      this.root.add(this.expander.getComponent(), StringDecoder.decode(""));
      this.panel = new JPanel(new BorderLayout());
      this.panel.setOpaque(false);
      this.panel.add(this.delegate.getComponent(), StringDecoder.decode(""));
      this.root.add(this.panel, StringDecoder.decode(""));
   }

   public final String toString() {
      return StringDecoder.decode("")
         + this.parent
         + StringDecoder.decode("")
         + this.contentPanel.getComponentCount()
         + "]";
   }

   public final JComponent getComponent() {
      return this.root;
   }

   public final boolean isExpanded() {
      return this.expander.isExpanded();
   }

   public final void setExpanded(boolean expanded) {
      this.expander.setExpanded(expanded);
   }

   public final void dispose() {
      super.dispose();
      this.contentPanel.removeAll();
      this.contentPanel = null;
      this.expander.dispose();
      this.expander = null;
      this.root.removeAll();
      this.root = null;
   }

   public final void refreshAt(ItemSource source, int index) {
      try {
         if (source.getModel() == null) {
            throw new NullPointerException(StringDecoder.decode("") + source);
         } else {
            Tasks.runOnEdt(
               StringDecoder.decode("") + source + StringDecoder.decode("") + this.parent,
               new AddComponentTask(this, source, index)
            );
            AppGlobals.logger.debug(StringDecoder.decode("") + source + StringDecoder.decode("") + index);
         }
      } catch (Exception e) {
         Log2.logError(StringDecoder.decode(""), e);
      }
   }

   public final void refresh(ItemSource source) {
      if (source.getModel() == null) {
         return;
      } else {
         AppGlobals.logger.debug(StringDecoder.decode("") + source + StringDecoder.decode(""));
         Tasks.runOnEdt(
            StringDecoder.decode("") + source, new RemoveComponentTask(this, source)
         );
      }
   }

   public final void refreshAll(ItemSource source, int index) {
      this.refresh(source);
      this.refreshAt(source, index);
   }
}
