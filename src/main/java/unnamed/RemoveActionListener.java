package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RemoveActionListener implements ActionListener
{
	private TabbedListPanel panel;

	RemoveActionListener( TabbedListPanel panel )
	{
		this.panel = panel;
	}

	public final void actionPerformed( ActionEvent event )
	{
		CacheEntry[] items = TabbedListPanel.getSelectedItems( this.panel.tabThree );
		this.panel.session.getController().remove( items );
	}
}
