package unnamed;

final class ModuleTextFilter extends TextFilter {
	ModuleTextFilter(AppContext a, ItemType st, DataSource ds) {
		super(a, st, ds);
	}
	
	@Override
	public final String filter(String source) {
		return EditorSettings.applyModule(this.app.getCurrentEntry(), source);
	}
}
