package unnamed;

/**
 * Filter basierend auf <code>TextFilter</code>.
 */
final class PlainTextFilter extends TextFilter {

    PlainTextFilter(AppContext f, ItemType idxType,
            DetailSource source) {
        super(f, idxType, source);
    }

    @Override
    public final String formatInfo(String text) {
        return EditorSettings.formatIndentedText(ListItemAdder.current(), text);
    }
}
