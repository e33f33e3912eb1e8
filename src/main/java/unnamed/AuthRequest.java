package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The account and the servers whose cookies are asked for in a server list request.
 */
public final class AuthRequest
{
	private String host;
	private String password;
	private List entries = new ArrayList();

	public final void setHost(String host)
	{
		this.host = host;
	}

	public final String getHost()
	{
		return host;
	}

	public final void setPassword(String password)
	{
		this.password = password;
	}

	public final String getPassword()
	{
		return password;
	}

	public final void addEntry(ServerHost entry)
	{
		entries.add(entry);
	}

	public final List getEntries()
	{
		return entries;
	}
}
