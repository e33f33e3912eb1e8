package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;

final class RemoveItemListener implements ActionListener {
  private ListPanel panel;

  RemoveItemListener(ListPanel panel) {
    this.panel = panel;
  }

  public final void actionPerformed(ActionEvent event) {
    String text = ((JLabel) this.panel.list.getSelectedValue()).getText();
    ConfigStore.accounts.remove(text);
    this.panel.list.remove(new int[] {this.panel.list.getSelectedIndex()});
  }
}
