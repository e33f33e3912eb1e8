package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//class
final class DisposeActionListener implements ActionListener {
    private DialogOwner owner;

    DisposeActionListener(DialogOwner owner) {
        this.owner = owner;
    }

    //method
    public final void actionPerformed(ActionEvent e) {
        this.owner.dialog.dispose();
        this.owner.window.dispose();
    }
}
