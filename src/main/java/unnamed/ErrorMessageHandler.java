package unnamed;

final class ErrorMessageHandler extends MessageHandlerBase
{
	ErrorMessageHandler() {
		super((byte)0);
	}

	@Override
	public final void handle(final IncomingMessage incomingMessage) {
		if (!incomingMessage.isHeader(StringDecoder.decode(""))) {
			Log.error(StringDecoder.decode("") + incomingMessage);
		}
	}
}
