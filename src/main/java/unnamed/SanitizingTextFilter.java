package unnamed;

final class SanitizingTextFilter extends TextFilter {
	SanitizingTextFilter(AppContext a, ItemType st, DataSource ds) {
		super(a, st, ds);
	}
	
	@Override
	public final boolean isEnabled() {
		return false;
	}
	
	@Override
	public final String filter(String source) {
		String result = StringUtil.replace(source, StringDecoder.decode(""), StringDecoder.decode(""));
		result = StringUtil.replace(result, StringDecoder.decode(""), StringDecoder.decode(""));
		result = StringUtil.replace(result, StringDecoder.decode(""), StringDecoder.decode(""));
		result = StringUtil.replace(result, StringDecoder.decode(""), StringDecoder.decode(""));
		result = StringUtil.replace(result, StringDecoder.decode(""), StringDecoder.decode(""));
		return LocaleCatalog.expandLocationTags(result);
	}
}
