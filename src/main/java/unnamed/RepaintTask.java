package unnamed;

final class RepaintTask extends PlayerListener2
{

	private ListItem	owner;

	RepaintTask(final ListItem panel)
	{

		super();

		this.owner = panel;
	}

	@Override
	public final void onBuffering()
	{

		if (!this.owner.isSlow)
		{
			this.owner.refresh();
		}
	}

}
