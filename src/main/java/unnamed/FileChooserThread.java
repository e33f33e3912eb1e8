/*
 * On its own thread, captures the host's main window into a file and hands that file back to the
 * window.
 */
package unnamed;

import java.io.File;

import javax.swing.JFrame;

final class FileChooserThread extends Thread {
	private StartWorkerAction host;

	FileChooserThread(StartWorkerAction host) {
		super();
		this.host = host;
	}

	@Override
	public final void run() {
		File f = ScreenCapture.captureWindow((JFrame) host.context.mainWindow.getFrame());
		host.context.mainWindow.handleFile(f);
	}
}
