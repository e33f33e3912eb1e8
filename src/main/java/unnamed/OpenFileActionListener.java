package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

final class OpenFileActionListener implements ActionListener {
    private ObservedPanel dialog;

    OpenFileActionListener(ObservedPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        if (dialog.button.isEnabled()) {
            File copyAndGetLocal;
            copyAndGetLocal = dialog.context.getClient().getFileCache().getLocalFile(dialog.callback);
            try {
                TempFileHelper.importFile(copyAndGetLocal);
            } catch (IOException e) {
                Log2.logThrowable(e);
            }
        }
    }
}
