package unnamed;

final class StrippedTextFilter extends TextFilter {
	StrippedTextFilter(AppContext a, ItemType st, DataSource ds) {
		super(a, st, ds);
	}
	
	@Override
	public final String filter(String source) {
		String stripped = StringUtil.replace(source, "\n", "");
		String timed = StringUtil.replace(stripped, StringDecoder.decode(""), DateUtil.time());
		String dated = StringUtil.replace(timed, StringDecoder.decode(""), DateUtil.currentDate());
		String send = StringUtil.replace(dated, StringDecoder.decode(""), Messages.getText(StringDecoder.decode("")));
		return send;
	}
}
