package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The cookies of a server list, in the order the server sent them.
 */
public final class HostEntryList
{
	private final List entries = new ArrayList();

	public final synchronized void add(Cookie cookie)
	{
		entries.add(cookie);
	}

	private int size()
	{
		return entries.size();
	}

	private Cookie get(int index)
	{
		return (Cookie) entries.get(index);
	}

	/** Takes the cookies of the given list, each in place of the one of its host; the other hosts' cookies stay */
	public final synchronized void setServers(HostEntryList servers)
	{
		for (int i = 0; i < servers.size(); i++)
			for (int j = entries.size() - 1; j >= 0; j--)
				if (StringUtil.equalsNullSafe(get(j).getHost(), servers.get(i).getHost()))
					entries.remove(j);
		for (int i = 0; i < servers.size(); i++)
			entries.add(servers.get(i));
	}

	/** The value of the cookie of the given host, or null when the list has none */
	public final synchronized String resolve(ServerHost host)
	{
		for (int i = 0; i < entries.size(); i++)
		{
			Cookie cookie = get(i);
			if (StringUtil.equalsNullSafe(cookie.getHost(), host.getHost()))
				return cookie.getValue();
		}
		return null;
	}

	/** Shifts the times of all cookies from the server's clock to the local one; a server time that is missing or did not parse leaves them */
	public final synchronized void shiftAll(long serverTime, long localTime)
	{
		if (serverTime <= 0)
			return;
		long offset = localTime - serverTime;
		for (int i = 0; i < entries.size(); i++)
			get(i).shiftTimes(offset);
	}
}
