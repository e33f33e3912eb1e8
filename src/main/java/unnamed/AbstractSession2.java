package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

/**
 * A view that plays a recording: the player's controls above the text played so far, and a busy bar below until it is first shown.
 */
public abstract class AbstractSession2 extends ListItem {

	volatile Thread loader;
	final JProgressBar notifier = new JProgressBar();
	private final TextPanelOwner view = new TextPanelOwner();
	private final JPanel component = new JPanel(new BorderLayout());
	private final PlayerControlPanel controls = new PlayerControlPanel(this);
	private ActionListener loadCallback;
	private volatile boolean disposed;
	private volatile boolean shown;

	public AbstractSession2() {
		super(null, null);
		view.setEditable(false);
		component.add(controls, BorderLayout.NORTH);
		JScrollPane scrollPane = new JScrollPane(view);
		FontMetrics metrics = view.getFontMetrics(view.getFont());
		scrollPane.setPreferredSize(new Dimension(80 * metrics.charWidth('m'), 25 * metrics.getHeight()));
		component.add(scrollPane, BorderLayout.CENTER);
		component.add(notifier, BorderLayout.SOUTH);
	}

	public abstract String getDescription();

	public abstract File getSaveFile();

	public final JComponent getComponent() {
		return component;
	}

	public final void setLoadCallback(ActionListener callback) {
		loadCallback = callback;
	}

	/**
	 * Opens the recording in the view, paused at its start, and plays it on the loader thread until it stops;
	 * the load callback runs on the event thread once it is shown, and onFinished (may be null) once it has stopped.
	 * @return false, with the document closed, if the session is disposed or still playing
	 */
	public final synchronized boolean runTask(final RecordingStream document, final Runnable onFinished) {
		if (disposed || loader != null) {
			document.dispose();
			return false;
		}
		// the notifier runs until the document is first shown
		if (!shown) {
			setBusy(true);
		}
		engine = document;
		document.setPlayerListener(new RepaintTask(this));
		controls.bindSource(document);
		document.start(true);
		new FrameRateThread(this).start();
		refresh();
		loader = new Thread(new Runnable() {
			public void run() {
				try {
					document.waitFor();
				} catch (InterruptedException e) {
					document.stop();
				} finally {
					loader = null;
				}
				if (onFinished != null) {
					SwingUtilities.invokeLater(onFinished);
				}
			}
		});
		loader.setDaemon(true);
		loader.start();
		return true;
	}

	private void setBusy(final boolean busy) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				notifier.setIndeterminate(busy);
			}
		});
	}

	/** Counts the frame and shows the text played so far on the event thread */
	final void refresh() {
		frameCounter.add(1);
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				show();
			}
		});
	}

	private void show() {
		notifier.setIndeterminate(false);
		if (disposed) {
			return;
		}
		shown = true;
		RecordingStream stream = (RecordingStream) engine;
		view.setEditable(!stream.isReadOnly());
		String text = stream.getText();
		if (!text.equals(view.getText())) {
			view.setText(text);
		}
		if (loadCallback != null) {
			loadCallback.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
		}
	}

	public final void logException(IOException e) {
		Log.error(e.toString(), e);
	}

	public void dispose() {
		disposed = true;
		loadCallback = null;
		if (engine != null) {
			engine.stop();
		}
		super.dispose();
	}
}
