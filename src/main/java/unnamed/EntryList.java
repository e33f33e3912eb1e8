package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class EntryList
{
	private List	list	= new ArrayList();

	public final VaultItem[] toArray()
	{

		return (VaultItem[]) this.list.toArray(new VaultItem[0]);
	}

	public final void addAll(final VaultItem[] children)
	{

		this.list.addAll(Arrays.asList(children));
	}

	public final void add(final VaultItem entry)
	{

		this.list.add(entry);
	}

	public final boolean isEmpty()
	{

		return this.list.isEmpty();
	}

	public final int size()
	{

		return this.list.size();
	}
}
