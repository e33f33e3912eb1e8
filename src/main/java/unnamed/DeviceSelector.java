package unnamed;

import java.awt.GridLayout;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/** Lets the user pick the video and the audio capture device */
final class DeviceSelector extends JPanel
{
	private final JComboBox videoBox;
	private final JComboBox audioBox;

	DeviceSelector() {
		super(new GridLayout(2, 1, 0, 4));
		this.setOpaque(false);
		this.videoBox = new JComboBox();
		this.audioBox = new JComboBox();
		this.add(this.videoBox);
		this.add(this.audioBox);
	}

	@Override
	public final void setEnabled(final boolean enabled) {
		super.setEnabled(enabled);
		this.videoBox.setEnabled(enabled);
		this.audioBox.setEnabled(enabled);
	}

	final void setDevices(final Collection videoNames, final Collection audioNames) {
		fill(this.videoBox, videoNames);
		fill(this.audioBox, audioNames);
	}

	private static void fill(final JComboBox box, final Collection names) {
		box.removeAllItems();
		for (final Iterator iter = names.iterator(); iter.hasNext();) {
			box.addItem(iter.next());
		}
	}

	final String getVideoDeviceName() {
		return (String) this.videoBox.getSelectedItem();
	}

	final String getAudioDeviceName() {
		return (String) this.audioBox.getSelectedItem();
	}
}
