package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GroupRegistry
{
	private final List list;
	private final Map map;
	private Session2 context;

	public GroupRegistry(Session2 context)
	{
		this.context = context;
		list = new ArrayList();
		map = new HashMap();
	}

	private void addGroup(String s)
	{
		NamedItem2 group = new NamedItem2(context, s);
		list.add(group);
		map.put(group.getIdentifier(), group);
	}

	public final NamedItem2 getGroup(String s)
	{
		if(s.startsWith(StringDecoder.decode("")))
			s = s.substring(StringDecoder.decode("").length());
		if(!map.containsKey(s))
			addGroup(s);
		return (NamedItem2)map.get(s);
	}

	public final void removeGroup(String s)
	{
		if(!map.containsKey(s))
			throw new IllegalArgumentException(StringDecoder.decode("") + s);
		else
		{
			list.remove(map.remove(s));
			return;
		}
	}

	public final NamedItem2[] getGroups()
	{
		sort();
		return (NamedItem2[])list.toArray(new NamedItem2[0]);
	}

	private synchronized void sort()
	{
		Collections.sort(list, new GroupComparator());
	}

	public final void clear()
	{
		list.clear();
		map.clear();
	}
}
