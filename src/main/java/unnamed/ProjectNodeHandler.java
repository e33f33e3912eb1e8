package unnamed;

/**
 * Waits for the server's reply to an entry update and logs a refusal.
 */
final class ProjectNodeHandler extends MessageHandlerBase
{
	private ProjectNode command;

	ProjectNodeHandler(ProjectNode command) {
		super((byte)0);
		this.command = command;
	}

	@Override
	public final void handle(final IncomingMessage reply) {
		if (!reply.isHeader(command.getHeader())) {
			Log.error(StringDecoder.decode("") + command + StringDecoder.decode("") + reply);
		}
	}
}
