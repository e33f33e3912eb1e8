package unnamed;

/**
 * A host, with an optional path, whose cookie is asked for in a server list request.
 */
public final class ServerHost
{
	public static final ServerHost stagingHost = new ServerHost(StringDecoder.decode(""), null);
	public static final ServerHost primaryHost = new ServerHost(StringDecoder.decode(""), null);

	private final String host;
	private final String path;

	public ServerHost(String host, String path)
	{
		this.host = host;
		this.path = path;
	}

	/** Splits a url into its host and the path that follows it */
	public static ServerHost fromUrl(String url)
	{
		String rest = url;
		int schemeEnd = rest.indexOf("://");
		if (schemeEnd >= 0)
			rest = rest.substring(schemeEnd + 3);
		int pathStart = rest.length();
		for (int i = 0; i < rest.length(); i++)
		{
			char c = rest.charAt(i);
			if (c == '/' || c == '?')
			{
				pathStart = i;
				break;
			}
		}
		if (pathStart == rest.length())
			return new ServerHost(rest, null);
		return new ServerHost(rest.substring(0, pathStart), rest.substring(pathStart));
	}

	public final ServerHost withPath(String path)
	{
		return new ServerHost(host, path);
	}

	public final String getHost()
	{
		return host;
	}

	public final String getPath()
	{
		return path;
	}

	public final String getEncodedPath()
	{
		return XmlNode.escapeXml(path);
	}
}
