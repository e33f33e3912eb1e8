package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

final class ChangeHandler implements ChangeListener
{
    private SettingsPanel2 owner;

    ChangeHandler(final SettingsPanel2 owner)
    {
        this.owner = owner;
    }

    public final void stateChanged(ChangeEvent e)
    {
        owner.settings.setProperty(StringDecoder.decode(""), owner.enabledBox.isSelected());
    }
}
