package unnamed;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Shows a file transfer in its chat window: its progress in the window's toolbar while bytes come, and the file when done, or why it was refused or failed.
 */
public final class FileTransferController implements FileTransferPanel, ActionListener {

	private final BaseTab2 transfer;

	private final Client window;

	private final FileOpenTab tab;

	private Timer worker;

	public FileTransferController(BaseTab2 transfer, Client window, FileOpenTab tab) {
		this.transfer = transfer;
		this.window = window;
		this.tab = tab;
	}

	public final void onEvent(int taskId, EventType type, Object arg, Object arg2) {
		if (type == EventType.PROGRESS) {
			startWorker();
		} else if (type == EventType.COMPLETE) {
			stopWorker();
			window.printMessage(XmlUtil.escapeText(String.valueOf(transfer.getItem())));
		} else if (type == EventType.REJECTED || type == EventType.FAILED) {
			window.printMessage(StringDecoder.decode("") + XmlUtil.escapeText(transfer.getItem() + (arg != null ? " " + arg : "")));
		}
	}

	private synchronized void startWorker() {
		if (worker == null) {
			worker = new Timer(1000, this);
			worker.start();
		}
	}

	/** Shows the transfer's progress in the window's toolbar */
	public final void actionPerformed(ActionEvent e) {
		if (!tab.isActive()) {
			stopWorker();
			return;
		}
		TransferProgress item = transfer.getItem();
		if (item != null && window.getViews() != null)
			window.getViews().getToolbar().setStatus(Color.black, item.toString());
	}

	public final synchronized void stopWorker() {
		if (worker != null) {
			worker.stop();
			worker = null;
			// the count shown was the transfer's last reading, and goes with it
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					window.setStatus("");
				}
			});
		}
	}

	public final void showSize(File file) {
		window.printMessage(XmlUtil.escapeText(file.getName()) + " " + file.length());
	}

	public final void dispose() {
		stopWorker();
	}
}
