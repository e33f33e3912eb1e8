package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This class updates the program settings as soon as the selection is changed
 *
 */
final class SettingListenerL implements ChangeListener
{
    private OptionsPanel owner;

    SettingListenerL(final OptionsPanel owner)
    {
        this.owner = owner;
    }

    public final void stateChanged(ChangeEvent e)
    {
        owner.getSettings().firstEnabled = owner.firstCheckBox.isSelected();
    }
}
