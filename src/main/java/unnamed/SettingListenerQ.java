package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Updates the settings as soon as the check state changes
 *
 */
final class SettingListenerQ implements ChangeListener
{
    private OptionsPanel owner;

    SettingListenerQ(final OptionsPanel owner)
    {
        this.owner = owner;
    }

    public final void stateChanged(ChangeEvent e)
    {
        owner.getSettings().secondEnabled = owner.secondCheckBox.isSelected();
    }
}
