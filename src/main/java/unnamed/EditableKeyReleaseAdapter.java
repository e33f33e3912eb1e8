package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EditableKeyReleaseAdapter extends KeyAdapter {

    private OptionsPanel owner;

    EditableKeyReleaseAdapter(OptionsPanel state) {
        super();
        owner = state;
    }

    @Override
    public final void keyReleased(KeyEvent e) {
        owner.updateStatus();
    }
}
