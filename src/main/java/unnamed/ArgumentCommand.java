package unnamed;

public final class ArgumentCommand extends ScheduledSyncHandler {

	public ArgumentCommand(ClientSession session) {
		super(session);
	}

	@Override
	public final LogLevel getProtocolVersion() {
		return LogLevel.ARGUMENT;
	}

	@Override
	public final boolean execute(IncomingMessage message, String interpreter) {
		if (message.hasParameter(StringDecoder.decode(""))) {
			ItemKind itemKind = ItemKind.fromCode(message.getParameter(0));
			applyProperties(PropertySet.of(message.getParameters(0, 1), itemKind), interpreter);
			return true;
		}
		return super.execute(message, interpreter);
	}

}
