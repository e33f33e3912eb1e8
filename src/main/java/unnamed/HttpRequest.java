package unnamed;

/**
 * An HTTP POST request: the target url, the content type and the content sent.
 */
public abstract class HttpRequest
{
	private final String targetUrl;
	private final String contentType;
	private String content = "";
	private CacheCallback log;

	protected HttpRequest(String targetUrl, String contentType)
	{
		this.targetUrl = targetUrl;
		this.contentType = contentType;
	}

	public final String getTargetUrl()
	{
		return targetUrl;
	}

	public final void setContent(String content)
	{
		this.content = content;
	}

	public final String getContent()
	{
		return content;
	}

	protected final void setLog(CacheCallback log)
	{
		this.log = log;
	}

	public final void log(String message)
	{
		if (log != null && log.isLogEnabled())
			log.logDebug(message);
	}

	private String getAddress()
	{
		int schemeEnd = targetUrl.indexOf("://");
		return schemeEnd < 0 ? targetUrl : targetUrl.substring(schemeEnd + 3);
	}

	/** The host and port part of the target url */
	private String getHostPart()
	{
		String address = getAddress();
		int pathStart = address.indexOf('/');
		return pathStart < 0 ? address : address.substring(0, pathStart);
	}

	/** The path of the target url, at least "/" */
	private String getPath()
	{
		String address = getAddress();
		int pathStart = address.indexOf('/');
		return pathStart < 0 ? "/" : address.substring(pathStart);
	}

	protected String getExtraHeaders()
	{
		return "";
	}

	public final String getRequestText()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("POST " + getPath() + " HTTP/1.1\r\n");
		buffer.append("Host: " + getHostPart() + "\r\n");
		buffer.append("Content-Type: " + contentType + "\r\n");
		buffer.append("Content-Length: " + TextBytes.getBytes(content).length + "\r\n");
		buffer.append(getExtraHeaders());
		buffer.append("Connection: close\r\n");
		buffer.append("\r\n");
		buffer.append(content);
		return buffer.toString();
	}
}
