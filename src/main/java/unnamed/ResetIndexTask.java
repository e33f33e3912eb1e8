package unnamed;

final class ResetIndexTask implements Runnable
{
	private ExpandablePanel panel;

	ResetIndexTask( ExpandablePanel panel )
	{
		this.panel = panel;
	}

	public final void run()
	{
		this.panel.animationTimer.stop();
		this.panel.forcedHeight = -1;
		this.panel.header.setExpandedState( this.panel.isExpanded() );
		this.panel.component.setVisible( this.panel.isExpanded() );
		this.panel.revalidate();
	}
}
