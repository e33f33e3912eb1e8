package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetAction4 implements ActionListener {
  private FileChooserField owner;

  ResetAction4(FileChooserField owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent evt) {
    owner.textField.setText(owner.firstValue);
  }
}
