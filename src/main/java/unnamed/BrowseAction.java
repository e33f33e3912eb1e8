package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class BrowseAction implements ActionListener {
  private FileChooserField owner;

  BrowseAction(FileChooserField owner) {
    this.owner = owner;
  }

  public final void actionPerformed(ActionEvent evt) {
    File file = FileChooser.chooseOpenFile(owner.textField.getText());
    if (file == null)
      return;

    String choosen = file.toString();
    if (choosen.indexOf(" ") != -1)
      choosen = "\"" + choosen + "\"";

    owner.textField.setText(choosen + (owner.allowEmpty ? MostRecentSupport.getString("kiyb+n0wylk=") : ""));
  }
}
