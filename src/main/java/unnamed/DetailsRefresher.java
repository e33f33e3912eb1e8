package unnamed;

/**
 * Shows in a details window how the renaming of its item ended.
 */
final class DetailsRefresher implements Refreshable {
    private DetailsWindow window;

    DetailsRefresher(DetailsWindow window) {
        this.window = window;
    }

    public final void onItemChanged(NamedItem2 item, ChangeKind kind, Object message) {
        if (!window.isFor(item))
            return;
        if (kind == ChangeKind.DONE) {
            window.setStatusText(Messages.getText(StringCipher.decode("")));
        } else if (kind == ChangeKind.FAILED) {
            String text = Messages.lookupText(StringCipher.decode("") + message);
            if (text == null)
                text = Messages.formatText(StringCipher.decode(""), String.valueOf(message));
            window.setStatusText(text);
        }
    }
}
