package unnamed;

final class ConditionalTextFilter extends TextFilter {
	ConditionalTextFilter(AppContext a, ItemType st, DataSource ds) {
		super(a, st, ds);
	}
	
	@Override
	public final String filter(String source) {
		return EditorSettings.applyConditional(this.app.getCurrentEntry(), source, true);
	}
}
