package unnamed;

/**
 * An outgoing command followed by a body; the command line ends with the body's length in bytes.
 */
public class ContentMessage extends TextReport
{
	private String content = "";

	public ContentMessage(final String header) {
		super(header);
	}

	public final void setContent(final String content) {
		this.content = content == null ? "" : content;
	}

	public final String getContent() {
		return this.content;
	}

	@Override
	public byte[] toBytes() {
		final byte[] head = TextBytes.getBytes(toString() + "\r\n");
		final byte[] body = TextBytes.getBytes(this.content);
		final byte[] bytes = new byte[head.length + body.length];
		System.arraycopy(head, 0, bytes, 0, head.length);
		System.arraycopy(body, 0, bytes, head.length, body.length);
		return bytes;
	}

	@Override
	public String toString() {
		return super.toString() + " " + TextBytes.getBytes(this.content).length;
	}
}
