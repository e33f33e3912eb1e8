package unnamed;

final class OpenUrlAction2 extends BaseAction2 {

	@Override
	public final void run() {
		Log.debug(StringDecoder.decode(""));
		DialogUtil.runBackground(Messages.getText(StringDecoder.decode("")));
	}
}
