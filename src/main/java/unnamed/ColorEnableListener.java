package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Enables the colour button only while the own colour is chosen.
 */
final class ColorEnableListener implements ChangeListener {
    private TextStyleDialog owner;

    ColorEnableListener(TextStyleDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void stateChanged(ChangeEvent event) {
        owner.colorButton.setEnabled(owner.colorCheck.isSelected());
    }
}
