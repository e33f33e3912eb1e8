package unnamed;

final class EscapedTextFilter extends TextFilter
{   // * Konstruktion ************************************************

    EscapedTextFilter (AppContext f, ItemType idxType,
                       DataSource source)
        { super (f, idxType, source); }

    // * Interface ***************************************************

    @Override
    public final String filter (String info)
        { return EditorSettings.getNoteTextFor (this.app.getCurrentEntry(), info); }
}
