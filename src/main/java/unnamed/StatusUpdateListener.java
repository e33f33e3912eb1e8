package unnamed;

import javax.swing.SwingUtilities;

/**
 * Shows a connection tab's connection state on its status panel whenever it changes, and a failure in its error line.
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
		panel.setErrorText( state.isInState( ConnectionState.FAILED ) ? Messages.getTextOrSelf( StringDecoder.decode("") + state.getConnectionEvent() ) : null );
	}
}
