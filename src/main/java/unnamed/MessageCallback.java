package unnamed;

import java.awt.EventQueue;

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

	/** Tells an error reply, which the link's reader hands on, in the window on the event thread */
	@Override
	public final void handle(final IncomingMessage reply) {
		if (IntParser.parseInt(reply.getHeader()) != -1) {
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					client.printMessage(Messages.format(StringDecoder.decode(""), client.formatMember(channel),
							HtmlUtil.toHtml(text.getMessage(), true)));
				}
			});
		}
	}
}
