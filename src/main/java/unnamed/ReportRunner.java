package unnamed;

/**
 * Applies flag changes to a session's entries and builds the request that fetches the changes since a signature.
 */
public final class ReportRunner {
	public static final String PRIMARY_LINK = StringDecoder.decode("");

	private final Session2 context;

	public ReportRunner(Session2 context) {
		this.context = context;
	}

	/**
	 * Sets or clears the flag on the entries, at once or on a background thread.
	 */
	public final void dispatchAction(final CacheEntry[] items, final ImageFlag flag, final FlagOperation operation, RequestMethod method) {
		if (method == RequestMethod.IMMEDIATE) {
			apply(items, flag, operation);
			return;
		}
		ThreadUtils.startMinPriorityThread(StringDecoder.decode(""), new Runnable() {
			public void run() {
				apply(items, flag, operation);
			}
		});
	}

	private void apply(CacheEntry[] items, ImageFlag flag, FlagOperation operation) {
		for (CacheEntry item : items) {
			if (!context.isConnected()) {
				return;
			}
			item.applyFlag(flag, operation == FlagOperation.SET);
		}
	}

	/**
	 * Builds the request for the changes since the given signature, or for everything when it is null.
	 */
	public final SoapRequest buildMessage(CategoryPath signature) {
		SoapRequest request = new SoapRequest(AppSettings.getString(StringDecoder.decode("")));
		StringBuffer content = new StringBuffer();
		content.append(StringDecoder.decode(""));
		content.append(XmlNode.escapeXml(context.getProfileName()));
		content.append(StringDecoder.decode(""));
		if (signature != null) {
			content.append(StringDecoder.decode(""));
			content.append(XmlNode.escapeXml(signature.getString()));
			content.append(StringDecoder.decode(""));
		}
		content.append(StringDecoder.decode(""));
		request.setContent(content.toString());
		return request;
	}
}
