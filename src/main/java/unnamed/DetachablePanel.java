package unnamed;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public abstract class DetachablePanel extends BaseTab {
   private JDialog dialog;
   private JComponent placeholder;

   public abstract JComponent getComponent();

   public abstract JPanel getContentPanel();

   public final void popOut() {
      if (this.placeholder == null) {
         this.placeholder = this.buildHeader();
      }

      this.getComponent().remove(this.getContentPanel());
      this.getComponent().add(this.placeholder, StringDecoder.decode(""));
      ComponentSizer.revalidateAll(this.getComponent());
      this.dialog = new JDialog();
      this.dialog.setTitle("");
      this.dialog.setDefaultCloseOperation(0);
      this.dialog.addWindowListener(new DialogWindowListener2(this));
      this.dialog.setContentPane(this.getContentPanel());
      this.dialog.pack();
      this.dialog.setLocationRelativeTo(null);
      this.dialog.setVisible(true);
   }

   private JPanel buildHeader() {
      JPanel panel;
      (panel = new JPanel()).setLayout(new BoxLayout(panel, 1));
      JPanel buttonPanel;
      (buttonPanel = new JPanel(new FlowLayout(1))).setOpaque(false);
      buttonPanel.setMaximumSize(new Dimension(32767, 40));
      JLabel label;
      (label = new JLabel(Messages.getText(StringDecoder.decode("")), 0)).setOpaque(false);
      panel.add(label);
      panel.add(PanelFactory.createVerticalStrut(20));
      JButton button;
      (button = new JButton(Messages.getText(StringDecoder.decode("")))).setHorizontalAlignment(0);
      button.addActionListener(new DialogCloseListener3(this));
      buttonPanel.add(button);
      panel.add(buttonPanel);
      return panel;
   }

   public final JDialog getDialog() {
      return this.dialog;
   }

   public final void toggleDialog() {
      if (this.isDetached()) {
         this.restoreInline();
      } else {
         this.popOut();
      }

   }

   public final void restoreInline() {
      this.getComponent().remove(this.placeholder);
      this.getComponent().add(this.getContentPanel(), StringDecoder.decode(""));
      ComponentSizer.revalidateAll(this.getComponent());
      this.dialog.setVisible(false);
      this.dialog.dispose();
      this.dialog = null;
   }

   public final boolean isDetached() {
      if (this.dialog != null) {
         return true;
      } else {
         return false;
      }
   }

   public final boolean isDocked() {
      if (!this.isDetached()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void dispose() {
      super.dispose();
      if (this.isDetached()) {
         this.dialog.setVisible(false);
         this.dialog.dispose();
         this.dialog = null;
      }

   }
}
