package unnamed;

/**
 * A message body with its header properties and text content.
 */
public class Payload {
	protected PropertyList properties = new PropertyList();
	private String content = "";

	public Payload() {
	}

	public final PropertyList getProperties() {
		return properties;
	}

	public final String getText() {
		return content;
	}

	public final void setContent(String content) {
		this.content = content;
	}
}
