package unnamed;

/**
 * A cookie of the server list: the host and path it belongs to, its value and its times.
 */
public final class Cookie
{
	private String host;
	private String path;
	private String value;
	private long creationTime;
	private long lastAccessTime;

	public final void setHost(String host)
	{
		this.host = host;
	}

	public final String getHost()
	{
		return host;
	}

	public final void setPath(String path)
	{
		this.path = path;
	}

	public final void setValue(String value)
	{
		this.value = value;
	}

	public final String getValue()
	{
		return value;
	}

	public final void setCreationTime(long creationTime)
	{
		this.creationTime = creationTime;
	}

	public final void setLastAccessTime(long lastAccessTime)
	{
		this.lastAccessTime = lastAccessTime;
	}

	/** Moves both times by the given number of milliseconds; a time that is missing or did not parse stays */
	public final void shiftTimes(long offset)
	{
		if (creationTime > 0)
			creationTime += offset;
		if (lastAccessTime > 0)
			lastAccessTime += offset;
	}
}
