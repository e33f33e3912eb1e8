package unnamed;

final class ProjectTextFilter extends TextFilter {
	ProjectTextFilter(AppContext a, ItemType st, DataSource ds) {
		super(a, st, ds);
	}
	
	@Override
	public final String filter(String source) {
		return EditorSettings.applyProject(this.app.getCurrentEntry(), source);
	}
}
