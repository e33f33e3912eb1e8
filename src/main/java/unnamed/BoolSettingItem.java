package unnamed;

final class BoolSettingItem extends CheckableState {
	private ConsoleInputPanel console;

	BoolSettingItem( ConsoleInputPanel consolePanel ) {
		super( null );
		this.console = consolePanel;
	}

	@Override
	public final boolean isSelected() {
		return console.host.getConfig().getBoolean(
				StringDecoder.decode("") );
	}

	@Override
	public final boolean isReadOnly() {
		return false;
	}
}
