package unnamed;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Dialog adding a contact by name, with a note and the group it is filed in.
 */
final class NameEntryDialog extends BaseDialog implements ActionListener, Runnable {
   AppContext context;
   JTextField nameField = new JTextField(20);
   JTextField secondField = new JTextField(20);
   JComboBox targetBox = new JComboBox();
   private JLabel statusLabel = new JLabel(" ");
   private JButton okButton = PanelFactory.createButton(Messages.getText(StringDecoder.decode("")), null);
   private Listener listener;
   private String pendingName;

   NameEntryDialog(AppContext context) {
      super((Frame) null);
      this.context = context;
      setTitle(Messages.getText(StringDecoder.decode("")));
      targetBox.setRenderer(new ItemLabelRenderer());
      targetBox.addItem("");
      NamedItem2[] groups = context.getSession().getFolders();
      for (int i = 0; i < groups.length; i++)
         targetBox.addItem(groups[i]);
      nameField.addKeyListener(new EnterKeyListener3(this));
      secondField.addKeyListener(new EnterKeyListener3(this));
      okButton.addActionListener(this);
      JPanel fields = new JPanel(new GridLayout(3, 1));
      fields.add(nameField);
      fields.add(secondField);
      fields.add(targetBox);
      JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      buttons.add(okButton);
      getContentPane().add(fields, BorderLayout.NORTH);
      getContentPane().add(statusLabel, BorderLayout.CENTER);
      getContentPane().add(buttons, BorderLayout.SOUTH);
      listener = new SubmitListener(this);
      context.getEventBus().addListener(listener);
      pack();
   }

   final boolean matchesName(CacheEntry entry) {
      return pendingName != null && pendingName.equalsIgnoreCase(entry.getName());
   }

   /** Enables or disables the input while a request runs, and shows the text */
   final void setInputState(boolean enabled, String text) {
      nameField.setEnabled(enabled);
      secondField.setEnabled(enabled);
      targetBox.setEnabled(enabled);
      okButton.setEnabled(enabled);
      statusLabel.setText(text);
      if (enabled)
         pendingName = null;
   }

   /** Asks the session to add the named contact, away from the event thread */
   final void onOk() {
      String name = nameField.getText().trim();
      if (!okButton.isEnabled() || !FileCheck.isValidName(name))
         return;
      setInputState(false, " ");
      pendingName = name;
      new Thread(this).start();
   }

   /** Sends the add request for the listed contact of the name or a new one; once it went through the contact joins the tab's entries, and the event bus is told how it ended */
   public final void run() {
      CacheEntry listed = context.getCache().get(pendingName, ChannelKind.NORMAL);
      final CacheEntry entry = listed != null ? listed : context.createEntry(pendingName);
      RequestFactory requests = new RequestFactory(context.getSession());
      final String error = requests.send(requests.createEntry(entry));
      EventQueue.invokeLater(new Runnable() {
         public void run() {
            if (error == null)
               context.addEntry(entry);
            context.getEventBus().fireEntryEvent(entry, error == null ? EventType2.COMPLETED : EventType2.FAILED, error);
            if (!isDisplayable())
               context.getEventBus().removeListener(listener);
         }
      });
   }

   public final void actionPerformed(ActionEvent e) {
      onOk();
   }

   @Override
   public final void dispose() {
      // an add under way still files the contact in its group when it ends
      if (pendingName == null)
         context.getEventBus().removeListener(listener);
      super.dispose();
   }
}
