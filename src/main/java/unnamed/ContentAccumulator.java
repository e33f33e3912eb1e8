package unnamed;

public final class ContentAccumulator {
	private int count;
	private int expectedCount;
	private Payload page;
	private StringBuffer buffer = new StringBuffer();

	public ContentAccumulator(Payload page) {
		count = 0;
		expectedCount = page.getProperties().getInt(StringDecoder.decode(""));
		page.getProperties().removeProperty(StringDecoder.decode(""));
		page.getProperties().removeProperty(StringDecoder.decode(""));
		this.page = page;
		Log.debug(StringDecoder.decode("") + this.page);
		append(page);
	}

	public final void append(Payload page) {
		count++ ;
		Log.debug(StringDecoder.decode("") + page.getText());
		buffer.append(page.getText());
		Log.debug(StringDecoder.decode("") + buffer);
	}

	public final boolean isDone() {
		if (count == expectedCount) {
			return true;
		}
		return false;
	}

	public final Payload finish() {
		page.setContent(buffer.toString());
		return page;
	}
}
