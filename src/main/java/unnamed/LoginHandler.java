package unnamed;

final class LoginHandler extends MessageHandlerBase
{
	private BaseCommandHandler session;

	LoginHandler(final BaseCommandHandler session) {
		super((byte)0);
		this.session = session;
	}

	@Override
	public final void handle(final IncomingMessage incomingMessage) {
		if (incomingMessage.isHeader(StringDecoder.decode("")) && incomingMessage.get(0).equals(StringDecoder.decode(""))) {
			this.session.session.getConsole().print(StringDecoder.decode(""));
			final HistoryEntry historyEntry = incomingMessage.makeNamed(StringDecoder.decode(""));
			this.session.session.addHistoryEntry(historyEntry);
		}
		else if (incomingMessage.isHeader(StringDecoder.decode(""))) {
			this.session.context.getConnectionState().setActive(incomingMessage.getInt(2) == 1);
			if (this.session.getServerType().getId() == 11) {
				this.session.session.addRecordList(new PrefixedRecordList(this.session.context, (RecordSource)this.session));
			}
			this.session.onLoggedIn();
		}
		else {
			ErrorLog.report(StringDecoder.decode("") + incomingMessage);
			this.session.context.getEventDispatcher().post(ConnectionEvent.FAILED, FailureReason.LOGIN_REFUSED);
		}
	}
}
