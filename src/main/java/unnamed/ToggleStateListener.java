package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Luistert naar veranderingen van de button state, en past daardoor enkele andere controls zoals
 * <code>blockChoice</code> en <code>blockEditor</code> aan (hun <code>enabled</code>).
 */
final class ToggleStateListener implements ChangeListener {
  /**
   * Panel met de controls die we aanpassen.
   */
    private BlockSettingsPanel owner;
    ToggleStateListener(BlockSettingsPanel owner) {
      this.owner = owner;
    }

    /**
     * Zet de controls aan of uit naar de stand van <code>blockButton</code>.
     *
     * @param   e  {@inheritDoc}
     */
    public final void stateChanged(final ChangeEvent e) {
        if(owner.blockChoice != null) {
            owner.blockChoice.setEnabled(owner.blockButton.isSelected());
        }
        owner.blockEditor.setEnabled(owner.blockButton.isSelected());
    }

  }
