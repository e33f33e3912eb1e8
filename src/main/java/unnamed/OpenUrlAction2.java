package unnamed;

final class OpenUrlAction2 extends BaseAction2 {

	@Override
	public final void run() {
		Log.debug(StringDecoder.decode(""));
		Dialogs.show(Messages.getText(StringDecoder.decode("")));
	}
}
