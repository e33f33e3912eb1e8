package unnamed;

/**
 * A command written to the server with a text payload; its reply goes to the callback registered for its transaction id.
 */
public final class ServerRequest extends TextReport
{
	private String content = "";

	public ServerRequest(final String command) {
		super(command);
	}

	public final void setContent(final String content) {
		this.content = content != null ? content : "";
	}

	public final void setCallback(final MessageCallback callback) {
		setOwner(callback);
	}

	private String toLine() {
		return super.toString() + " " + TextBytes.getBytes(this.content).length + "\r\n";
	}

	@Override
	public byte[] toBytes() {
		return TextBytes.getBytes(toLine() + this.content);
	}

	@Override
	public String toText() {
		return StringUtil.toPrintable(toLine() + this.content);
	}
}
