package unnamed;

final class TimestampedTextFilter extends TextFilter {
	TimestampedTextFilter(AppContext a, ItemType st, DataSource ds) {
		super(a, st, ds);
	}
	
	@Override
	public final String filter(String source) {
		CacheEntry registry = this.app.getCurrentEntry();
		String contentType = EditorSettings.applyProject(registry, StringUtil.replace(StringUtil.replace(source, StringDecoder.decode(""), DateUtil.time()), StringDecoder.decode(""), DateUtil.currentDate()));
		String timestampPrefix = Messages.getText(StringDecoder.decode(""));
		String fullTimestampMsg = HtmlUtil.toHtml(StringDecoder.decode("") + timestampPrefix + StringDecoder.decode(""), false);
		if (contentType.indexOf(StringDecoder.decode("")) != -1) {
			String timeWithTitle = Messages.format(StringDecoder.decode(""), EditorSettings.getTitle(registry), "");
			contentType = StringUtil.replace(contentType, StringDecoder.decode(""), timeWithTitle);
		}
		return StringUtil.replace(contentType, StringDecoder.decode(""), fullTimestampMsg);
	}
}
