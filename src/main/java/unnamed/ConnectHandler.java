package unnamed;

final class ConnectHandler extends MessageHandlerBase
{
	private BaseCommandHandler session;

	ConnectHandler(final BaseCommandHandler session) {
		super((byte)0);
		this.session = session;
	}

	@Override
	protected final void onAbort() {
		if (this.session.context.isConnected()) {
			this.session.context.getEventDispatcher().post(ConnectionEvent.FAILED, FailureReason.ABORTED);
		}
	}

	@Override
	public final void handle(final IncomingMessage incomingMessage) {
		if (incomingMessage.isHeader(StringDecoder.decode("")) && incomingMessage.get(0).equals(StringDecoder.decode(""))) {
			final HistoryEntry historyEntry = incomingMessage.makeNamed(StringDecoder.decode(""));
			this.session.session.addHistoryEntry(historyEntry);
		}
		else if (incomingMessage.isHeader(StringDecoder.decode(""))) {
			this.session.onConnected(incomingMessage);
		}
		else {
			ErrorLog.report(StringDecoder.decode("") + incomingMessage);
			this.session.context.getEventDispatcher().post(ConnectionEvent.FAILED, FailureReason.CONNECT_REFUSED);
		}
	}
}
