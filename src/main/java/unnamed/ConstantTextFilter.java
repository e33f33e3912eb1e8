package unnamed;

final class ConstantTextFilter extends TextFilter {
	ConstantTextFilter(AppContext a, ItemType st, DataSource ds) {
		super(a, st, ds);
	}
	
	@Override
	public final String filter(String source) {
		return StringDecoder.decode("");
	}
}
