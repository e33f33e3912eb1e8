package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReloadListener implements ActionListener {
    private PreferenceCheckbox preference;

    ReloadListener(PreferenceCheckbox preference) {
        this.preference = preference;
    }

    public final void actionPerformed(ActionEvent ar) {
        preference.reload();
    }
}
