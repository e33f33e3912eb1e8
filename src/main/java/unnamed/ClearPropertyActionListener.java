package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearPropertyActionListener implements ActionListener
{
	private TabbedListPanel panel;

	ClearPropertyActionListener( TabbedListPanel panel )
	{
		this.panel = panel;
	}

	public final void actionPerformed( ActionEvent event )
	{
		CacheEntry[] items;
		int length = ( items = TabbedListPanel.getSelectedItems( this.panel.tabFive ) ).length;

		for ( int i = 0; i < length; ++i )
		{
			CacheEntry entry = items[i];
			entry.removeProperty( StringDecoder.decode( "" ) );
		}

		this.panel.session.getSettingsStore().saveAll();
	}
}
