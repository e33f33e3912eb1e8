package unnamed;

final class ExpandedTextFilter extends TextFilter {
	ExpandedTextFilter(AppContext a, ItemType st, DataSource ds) {
		super(a, st, ds);
	}
	
	@Override
	public final String filter(String source) {
		CacheEntry info = this.app.getCurrentEntry();
		String prefix = Messages.format(StringDecoder.decode(""), XmlUtil.escapeText(info.getName()), XmlUtil.escapeText(""));
		return EditorSettings.applyExpanded(info, prefix, source);
	}
}
