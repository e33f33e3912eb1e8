package unnamed;

/**
 * Filter basierend auf <code>TextFilter</code>.
 */
final class PlainTextFilter extends TextFilter {

    PlainTextFilter(AppContext f, ItemType idxType,
            DataSource source) {
        super(f, idxType, source);
    }

    @Override
    public final String filter(String text) {
        return EditorSettings.formatIndentedText(this.app.getCurrentEntry(), text);
    }
}
