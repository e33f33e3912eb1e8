package unnamed;

final class EscapedTextFilter extends TextFilter
{   // * Konstruktion ************************************************

    EscapedTextFilter (AppContext f, ItemType idxType,
                       DetailSource source)
        { super (f, idxType, source); }

    // * Interface ***************************************************

    @Override
    public final String formatInfo (String info)
        { return EditorSettings.getNoteTextFor (ListItemAdder.current(), info); }
}
