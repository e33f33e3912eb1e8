package unnamed;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog adding a group by name: the session is asked to create the folder and the answer is shown.
 */
final class AddEntryDialog extends BaseDialog implements ActionListener, Runnable {
   private AppContext context;
   JTextField nameField = new JTextField(20);
   private JLabel statusLabel = new JLabel(" ");
   private JButton okButton = PanelFactory.createButton(Messages.getText(StringDecoder.decode("")), null);
   private Refreshable listener;
   private NamedItem2 pending;

   AddEntryDialog(AppContext context) {
      super((Frame) null);
      this.context = context;
      setTitle(Messages.getText(StringDecoder.decode("")));
      nameField.addKeyListener(new EnterKeyListener2(this));
      okButton.addActionListener(this);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(okButton);
      getContentPane().add(nameField, BorderLayout.NORTH);
      getContentPane().add(statusLabel, BorderLayout.CENTER);
      getContentPane().add(buttons, BorderLayout.SOUTH);
      listener = new MessageEventListener(this);
      context.getEventBus().addListener(listener);
      pack();
   }

   final boolean matchesContext(NamedItem2 item) {
      return item != null && item == pending;
   }

   /** Enables or disables the input while the request runs, and shows the text */
   final void setStatus(boolean enabled, String text) {
      nameField.setEnabled(enabled);
      okButton.setEnabled(enabled);
      statusLabel.setText(text);
      if (enabled)
         pending = null;
   }

   /** Asks the session to create the named group, away from the event thread */
   final void onOk() {
      String name = nameField.getText().trim();
      if (!okButton.isEnabled() || name.length() == 0)
         return;
      setStatus(false, " ");
      pending = new NamedItem2(context.getSession(), null);
      pending.setName(name);
      new Thread(this).start();
   }

   /** Sends the create request and tells the tab's event bus, on the event thread, how it ended */
   public final void run() {
      final NamedItem2 folder = pending;
      RequestFactory requests = new RequestFactory(context.getSession());
      final String error = requests.send(requests.createFolder(folder));
      EventQueue.invokeLater(new Runnable() {
         public void run() {
            context.getEventBus().fireItemChanged(folder, error == null ? ChangeKind.DONE : ChangeKind.FAILED, error);
         }
      });
   }

   public final void actionPerformed(ActionEvent e) {
      onOk();
   }

   @Override
   public final void dispose() {
      context.getEventBus().removeListener(listener);
      super.dispose();
   }
}
