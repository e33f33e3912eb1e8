package unnamed;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

/**
 * Dialog opening a chat window for a named contact with a prepared input text.
 */
final class NewWindowDialog extends BaseDialog implements ActionListener {
   private AppContext host;
   private JTextField nameField = new JTextField(20);
   private JTextField subjectField = new JTextField(20);
   private JTextArea textArea = new JTextArea(6, 20);
   private JButton okButton = PanelFactory.createButton(Messages.getText(StringDecoder.decode("")), null);

   NewWindowDialog(AppContext host) {
      super((Frame) null);
      this.host = host;
      setTitle(Messages.getText(StringDecoder.decode("")));
      JPanel fields = new JPanel(new GridLayout(2, 1));
      fields.add(nameField);
      fields.add(subjectField);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      okButton.addActionListener(this);
      buttons.add(okButton);
      getContentPane().add(fields, BorderLayout.NORTH);
      getContentPane().add(new JScrollPane(textArea), BorderLayout.CENTER);
      getContentPane().add(buttons, BorderLayout.SOUTH);
   }

   public final void setValues(String name, String subject, String text) {
      nameField.setText(name);
      subjectField.setText(subject);
      textArea.setText(text);
   }

   /** Opens the chat window of the named contact and puts the subject and text into its input. */
   public final void actionPerformed(ActionEvent e) {
      CacheEntry entry = host.getSession().getTab(nameField.getText().trim());
      if (entry == null)
         return;
      host.openTab(entry);
      String subject = subjectField.getText().trim();
      // the window the tab opened; the user's own account, or a tab that can't open one now, has none
      Client client = (Client) host.getWorld().findClient(entry.getId(), false);
      if (client != null)
         client.setInputText(subject.length() == 0 ? textArea.getText() : subject + "\n" + textArea.getText());
      dispose();
   }
}
