package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ApplyActionListener2 implements ActionListener
{
	private TabbedListPanel panel;

	ApplyActionListener2( TabbedListPanel panel )
	{
		this.panel = panel;
	}

	public final void actionPerformed( ActionEvent event )
	{
		CacheEntry[] items = TabbedListPanel.getSelectedItems( this.panel.tabFour );
		this.panel.session.getController().apply( items, false );
	}
}
