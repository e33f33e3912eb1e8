package unnamed;

import java.awt.FlowLayout;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class AboutDialog extends BaseDialog {
   public AboutDialog(Frame owner) {
      super(owner);
      this.setTitle(Messages.getText(StringDecoder.decode("")));
      this.buildLayout();
   }

   private void buildLayout() {
      this.setSize(400, 445);
      JPanel contentPane = (JPanel)this.getContentPane();
      contentPane.add(new JLabel(LocaleCatalog.loadIcon(StringDecoder.decode(""))), StringDecoder.decode(""));
      contentPane.add(createInfoPanel(), StringDecoder.decode(""));
      contentPane.add(this.createButtonPanel(), StringDecoder.decode(""));
   }

   private static JComponent createInfoPanel() {
      try {
         return PanelFactory.createTextField(Messages.format(StringDecoder.decode(""), StringDecoder.decode(""), String.valueOf(20101023L), LanguageManager.getCurrentLocale().getDisplayName(), LanguageManager.getCurrentLanguage().getCode(), LocaleCatalog.getActiveCacheRoot()));
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }
   }

   private JPanel createButtonPanel() {
      JPanel panel;
      (panel = new JPanel(new FlowLayout(2, 10, 4))).setOpaque(false);
      JButton button;
      (button = ButtonFactory2.createCloseButton()).addActionListener(new CloseAction(this));
      panel.add(button);
      return panel;
   }
}
