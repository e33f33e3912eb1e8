package unnamed;

import javax.swing.JComponent;

/**
 * Collapsible wrapper that shows and hides its component without animation.
 */
final class ExpandablePanel2 implements Collapsible
{
	private JComponent component;

	ExpandablePanel2( JComponent component )
	{
		this.component = component;
	}

	public final void dispose()
	{
		component.removeAll();
	}

	public final void setExpanded( boolean expanded )
	{
		if ( component.isVisible() != expanded )
		{
			component.setVisible( expanded );
			ComponentSizer.revalidateHierarchy( component );
		}
	}

	public final boolean isExpanded()
	{
		return component.isVisible();
	}

	public final void setAnimated( boolean animated )
	{
	}

	public final JComponent getComponent()
	{
		return component;
	}
}
