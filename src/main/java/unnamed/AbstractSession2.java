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

public abstract class AbstractSession2 {

	volatile Thread loader;
	final JProgressBar notifier = new JProgressBar();
	private final TextPanelOwner view = new TextPanelOwner();
	private final JPanel component = new JPanel(new BorderLayout());
	private ActionListener loadCallback;
	private volatile boolean disposed;
	private volatile boolean shown;

	public AbstractSession2() {
		view.setEditable(false);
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
	 * Loads the document into the view on the loader thread; the load callback and then onFinished
	 * (may be null) run on the event thread once it is shown.
	 * @return false if the session is disposed or still loading
	 */
	public final synchronized boolean runTask(final RecordingStream document, final Runnable onFinished) {
		if (disposed || loader != null) {
			return false;
		}
		// the notifier runs until the document is first shown
		if (!shown) {
			setBusy(true);
		}
		loader = new Thread(new Runnable() {
			public void run() {
				try {
					final String text = document.readText();
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							show(document, text, onFinished);
						}
					});
				} catch (IOException e) {
					setBusy(false);
					logException(e);
				} finally {
					loader = null;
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

	private void show(RecordingStream document, String text, Runnable onFinished) {
		notifier.setIndeterminate(false);
		if (disposed) {
			return;
		}
		shown = true;
		view.setEditable(!document.isReadOnly());
		// a reload of unchanged content keeps the caret and scroll position
		if (!text.equals(view.getText())) {
			view.setText(text);
			view.setCaretPosition(0);
		}
		if (loadCallback != null) {
			loadCallback.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
		}
		if (onFinished != null) {
			onFinished.run();
		}
	}

	public final void logException(IOException e) {
		Log.error(e.toString(), e);
	}

	public void dispose() {
		disposed = true;
		loadCallback = null;
	}
}
