package unnamed;

final class ScopedTextFilter extends TextFilter {
	ScopedTextFilter(AppContext a, ItemType st, DataSource ds) {
		super(a, st, ds);
	}
	
	@Override
	public final String filter(String source) {
		CacheEntry info = this.app.getCurrentEntry();
		String prefix = Messages.format(StringDecoder.decode(""), XmlUtil.escapeText(info.getName()), XmlUtil.escapeText(""));
		return EditorSettings.applyScoped(info, prefix, source);
	}
}
