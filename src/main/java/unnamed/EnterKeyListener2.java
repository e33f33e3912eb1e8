package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class EnterKeyListener2 extends KeyAdapter {
    private AddEntryDialog dlgACAdd;

    EnterKeyListener2(AddEntryDialog dlg) {
        super();
        dlgACAdd = dlg;
    }

    @Override
    public final void keyPressed(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.VK_ENTER)
            dlgACAdd.onOk();
    }
}
