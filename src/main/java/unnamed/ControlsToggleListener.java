package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Enables the single style options only while the default style is not chosen.
 */
final class ControlsToggleListener implements ChangeListener {
    private TextStyleDialog owner;

    ControlsToggleListener(TextStyleDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        boolean enabled = !owner.defaultCheck.isSelected();
        owner.boldCheck.setEnabled(enabled);
        owner.italicCheck.setEnabled(enabled);
        owner.underlineCheck.setEnabled(enabled);
        owner.strikeCheck.setEnabled(enabled);
    }
}
