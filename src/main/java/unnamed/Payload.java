package unnamed;

/**
 * A message body with its header properties and text content.
 */
public class Payload {
	protected PropertyList properties = new PropertyList();
	private String content = "";
	private byte[] body;

	public Payload() {
	}

	public Payload(String content) {
		this.content = content;
	}

	public final PropertyList getProperties() {
		return properties;
	}

	public PropertyList getConnection() {
		return properties;
	}

	public final String getText() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/** Takes the header lines read with the body into the properties */
	public final void applyHeaders(Headers headers) {
		String[] lines = headers.toString().split("\r\n");
		for (int i = 0; i < lines.length; i++) {
			properties.addLine(lines[i]);
		}
	}

	public void setBody(byte[] body) {
		this.body = body;
	}

	public final void setBody(byte[] data, int offset) {
		byte[] bytes = new byte[Math.max(0, data.length - offset)];
		System.arraycopy(data, offset, bytes, 0, bytes.length);
		this.body = bytes;
	}
}
