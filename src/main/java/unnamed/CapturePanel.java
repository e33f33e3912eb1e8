package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.media.CaptureDeviceInfo;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class CapturePanel extends JPanel implements SettingsPage
{
	Map devices;
	LogArea statusLabel;
	DeviceSelector progress;
	int limit;
	private JFrame jR;

	public CapturePanel() {
		super();
		this.devices = new HashMap();
		this.limit = 3;
		this.setLayout(new BorderLayout());
		this.statusLabel = PanelFactory.createTextField();
		final JScrollPane pane;
		(pane = PanelFactory.createScrollPane(this.statusLabel)).setPreferredSize(new Dimension(0, 80));
		this.add(pane, StringDecoder.decode(""));
		this.progress = new DeviceSelector();
		this.progress.setEnabled(false);
		this.add(this.progress, StringDecoder.decode(""));
		this.add(this.createButtonPanel(), StringDecoder.decode(""));
	}

	private JPanel createButtonPanel() {
		final JPanel panel;
		(panel = new JPanel(new FlowLayout(2, 10, 4))).setOpaque(false);
		final JButton okButton;
		(okButton = ButtonFactory2.createOkButton()).addActionListener(new OkButtonListener(this));
		panel.add(okButton);
		final JButton cancelButton;
		(cancelButton = ButtonFactory2.createCancelButton()).addActionListener(new CloseDialogListener(this));
		panel.add(cancelButton);
		return panel;
	}

	@Override
	public final JComponent getComponent() {
		return this;
	}

	@Override
	public final void apply(final Command command,
	                        final List list) {
		if (this.progress.isEnabled()) {
			command.setProperty(StringDecoder.decode(""), this.progress.getVideoDeviceName());
			command.setProperty(StringDecoder.decode(""), this.progress.getAudioDeviceName());
			AppGlobals.captureLog.log(StringDecoder.decode(""));
			AppGlobals.captureLog.log(StringDecoder.decode("") + command.getProperty(StringDecoder.decode("")));
			AppGlobals.captureLog.log(StringDecoder.decode("") + command.getProperty(StringDecoder.decode("")));
			Notifier.showMessage(Messages.getText(StringDecoder.decode("")));
		}
	}

	@Override
	public final void apply() {
		final Command command = new Command();
		this.apply(command, new ArrayList());
		ConfigStore.getDefaultRegistry().merge(command);
	}

	@Override
	public final void onEvent(final Event event) {
	}

	@Override
	public final boolean hasChanges(final Command command) {
		return false;
	}

	@Override
	public final void load(final Command command) {
	}

	public final void dispose() {
		if (this.jR != null) {
			this.jR.dispose();
		}
	}

	private void checkCaptureSupport() {
		if (!EnvironmentCheck.isAllPassed()) {
			this.statusLabel.setText(StringDecoder.decode("") + EnvironmentCheck.getFailureMessages() + StringDecoder.decode(""));
		}
		else if (OsInfo.isMacOSX()) {
			this.statusLabel.setText(StringDecoder.decode("") + EnvironmentCheck.getFailureMessages() + StringDecoder.decode(""));
		}
		else {
			this.startScan();
		}
	}

	private void startScan() {
		log(StringDecoder.decode(""));
		this.statusLabel.setText(StringDecoder.decode(""));
		new PendingCheckThread(this, StringDecoder.decode("")).start();
	}

	final void onScanComplete() {
		this.setLabel(Messages.getText(StringDecoder.decode("")));
		Logger.flush();
	}

	final void setLabel(final String s) {
		this.statusLabel.setText(StringDecoder.decode("") + s + StringDecoder.decode(""));
	}

	final void scanDevices() {
		log(StringDecoder.decode(""));
		this.setLabel(Messages.getText(StringDecoder.decode("")));
		this.devices.clear();
		for (final CaptureDeviceInfo captureDeviceInfo : (List<CaptureDeviceInfo>) EnvironmentCheck.listVideoCaptureDevices()) {
			log(StringDecoder.decode("") + captureDeviceInfo);
			if (!this.devices.containsKey(captureDeviceInfo.getName())) {
				this.devices.put(captureDeviceInfo.getName(), captureDeviceInfo);
			}
		}
		log(StringDecoder.decode(""));
	}

	private static void log(final String s) {
		AppGlobals.captureLog.log(s);
	}

	@Override
	public final void open() {
		(this.jR = WindowUtils.showFrameSized(this, 400, 190)).addWindowListener(new DialogCloseAdapter(this));
		this.checkCaptureSupport();
	}

}
