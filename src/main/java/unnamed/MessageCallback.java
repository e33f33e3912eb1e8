package unnamed;

/**
 * Waits for the server's reply to a message a chat window sent: an error reply is told in the window.
 */
final class MessageCallback extends MessageHandlerBase
{
	private final Client client;
	private final CacheEntry channel;
	private final Dates text;

	MessageCallback(final Client client, final CacheEntry channel, final Dates text) {
		super();
		this.client = client;
		this.channel = channel;
		this.text = text;
	}

	@Override
	public final void handle(final IncomingMessage reply) {
		if (IntParser.parseInt(reply.getHeader()) != -1) {
			this.client.printMessage(Messages.format(StringDecoder.decode(""), this.client.formatMember(this.channel),
					XmlUtil.escapeText(this.text.getMessage())));
		}
	}
}
