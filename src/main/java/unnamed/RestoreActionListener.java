package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RestoreActionListener implements ActionListener
{
	private TabbedListPanel panel;

	RestoreActionListener( TabbedListPanel panel )
	{
		this.panel = panel;
	}

	public final void actionPerformed( ActionEvent event )
	{
		CacheEntry[] items = TabbedListPanel.getSelectedItems( this.panel.tabOne );
		this.panel.session.getController().restore( items );
	}
}
