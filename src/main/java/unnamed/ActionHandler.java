package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

final class ActionHandler implements ActionListener
{
    private SettingsPanel2 owner;

    ActionHandler(final SettingsPanel2 owner)
    {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent e)
    {
        File file = FileChooserUtil.chooseFileByPath(owner.pathField.getText());

        if (file != null)
        {
            owner.pathField.setText(file.getAbsolutePath());
            owner.settings.setProperty(StringDecoder.decode(""), owner.pathField.getText());
            owner.source.getContext().getConfig().save(owner.settings.getTitle());
        }
    }
}
