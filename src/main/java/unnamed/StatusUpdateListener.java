package unnamed;

import javax.swing.SwingUtilities;

/**
 * Shows a connection tab's connection state on its status panel whenever it changes.
 */
final class StatusUpdateListener implements UpdateListener, Runnable {
	private final StatusPanel2 panel;

	StatusUpdateListener( StatusPanel2 panel ) {
		this.panel = panel;
	}

	public final void updateAll() {
		SwingUtilities.invokeLater( this );
	}

	public final void run() {
		AppContext context = panel.context;
		if (context == null || context.getContext() == null)
			return;
		ConnectionState state = context.getContext().getConnectionState();
		panel.setPrimaryText( state.getConnectionName() );
	}
}
