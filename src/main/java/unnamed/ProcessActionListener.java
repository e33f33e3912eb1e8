package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProcessActionListener implements ActionListener
{
	private TabbedListPanel panel;

	ProcessActionListener( TabbedListPanel panel )
	{
		this.panel = panel;
	}

	public final void actionPerformed( ActionEvent event )
	{
		CacheEntry[] items = TabbedListPanel.getSelectedItems( this.panel.tabThree );
		this.panel.session.getController().process( items );
	}
}
