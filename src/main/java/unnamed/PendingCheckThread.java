package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.media.CaptureDeviceInfo;
import javax.media.CaptureDeviceManager;
import javax.media.format.AudioFormat;
import javax.swing.SwingUtilities;

/** Looks for the capture devices, up to the panel's limit of tries, and offers them in its selector */
final class PendingCheckThread extends Thread
{
	private final CapturePanel panel;

	PendingCheckThread(final CapturePanel panel, final String name) {
		super(name);
		this.panel = panel;
		this.setDaemon(true);
	}

	@Override
	public final void run() {
		try {
			for (int i = 0; i < this.panel.limit && this.panel.devices.isEmpty(); i++) {
				this.panel.scanDevices();
			}
			final List videoNames = new ArrayList(this.panel.devices.keySet());
			final List audioNames = listAudioDevices();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					PendingCheckThread.this.panel.progress.setDevices(videoNames, audioNames);
					PendingCheckThread.this.panel.progress.setEnabled(!videoNames.isEmpty());
					PendingCheckThread.this.panel.onScanComplete();
				}
			});
		}
		catch (final Throwable thr) {
			Log2.logThrowable(thr);
		}
	}

	private static List listAudioDevices() {
		final List names = new ArrayList();
		final List devices = CaptureDeviceManager.getDeviceList(new AudioFormat(null));
		if (devices != null) {
			for (int i = 0; i < devices.size(); i++) {
				final String name = ((CaptureDeviceInfo) devices.get(i)).getName();
				if (!names.contains(name)) {
					names.add(name);
				}
			}
		}
		return names;
	}
}
