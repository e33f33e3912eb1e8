package unnamed;

import javax.swing.JOptionPane;

/**
 * Startet eine Eingabe, mit der der Nutzer eine Eigenschaft des
 * gewählten <code>CacheEntry</code> ändern kann.
 */
final class InputDialogAction extends PlaceholderAction {

    private SingleItemMenu parent;

    InputDialogAction(SingleItemMenu parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void run() {
        CacheEntry entry = parent.getSingleItemSource();

        if (entry == null) {
            return;
        }

        // Der aktuelle Wert wird als Vorgabe mitgegeben.
        String pattern = JOptionPane.showInputDialog(
                 Messages.getText(StringDecoder.decode("")),
                 entry.getProperty(StringDecoder.decode("")));

        if (pattern != null) {
            entry.setProperty(StringDecoder.decode(""), pattern);
        }
    }
}
