package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

final class AddItemListener implements ActionListener {
  private ListPanel panel;

  AddItemListener(ListPanel panel) {
    this.panel = panel;
  }

  public final void actionPerformed(ActionEvent event) {
    String input;
    if ((input =
            JOptionPane.showInputDialog(
                Messages.getText(
                    StringDecoder.decode(""))))
                != null
        && !ConfigStore.accounts.containsKey(input)) {
      this.panel.serverList.addElement(new JLabel(input));
      AccountEntry entry = new AccountEntry(input);
      ConfigStore.accounts.put(input, entry);
      Notifier notifier = new Notifier(input);
      notifier.send(StringDecoder.decode(""));
    }
  }
}
