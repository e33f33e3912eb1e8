package unnamed;

final class MessageEventListener implements Refreshable {
    private AddEntryDialog dlgACAdd;

    MessageEventListener(AddEntryDialog dlg) {
        dlgACAdd = dlg;
    }

    public final void onItemChanged(NamedItem2 context, ChangeKind eventKind, Object message) {
        if (dlgACAdd.matchesContext(context))
            if (eventKind == ChangeKind.DONE) {
                dlgACAdd.setStatus(true, Messages.getText(StringDecoder.decode("")));
                dlgACAdd.nameField.setText("");
            } else if (eventKind == ChangeKind.FAILED) {
                String text = Messages.lookupText(StringDecoder.decode("")+ message);
                if (text == null)
                    text = Messages.formatText(StringDecoder.decode(""), String.valueOf(message), StringDecoder.decode(""));
                dlgACAdd.setStatus(true, text);
                dlgACAdd.nameField.setText("");
            }
    }
}
