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
    String text = ((JLabel) this.panel.serverList.getSelectedValue()).getText();
    ConfigStore.accounts.remove(text);
    this.panel.serverList.remove(new int[] {this.panel.serverList.getSelectedIndex()});
  }
}
