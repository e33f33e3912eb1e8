package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProcessOtherActionListener implements ActionListener
{
	private TabbedListPanel panel;

	ProcessOtherActionListener( TabbedListPanel panel )
	{
		this.panel = panel;
	}

	public final void actionPerformed( ActionEvent event )
	{
		CacheEntry[] items = TabbedListPanel.getSelectedItems( this.panel.tabTwo );
		this.panel.session.getController().process( items );
	}
}
