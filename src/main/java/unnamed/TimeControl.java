package unnamed;

import java.awt.BorderLayout;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/** A settings row with a labelled time of day spinner, stored as its text; the unit text is shown after it. */
public final class TimeControl extends CollapsibleRow {
	private final SimpleDateFormat format;
	private final SpinnerDateModel model;
	private JSpinner spinner;
	/** The time shown once the settings were loaded, which an unset setting counts as */
	private String loadedText;

	public TimeControl(String key, String unitText, boolean withSeconds) {
		super(key);
		String pattern = withSeconds ? "HH:mm:ss" : "HH:mm";
		format = new SimpleDateFormat(pattern);
		Calendar midnight = Calendar.getInstance();
		midnight.set(Calendar.HOUR_OF_DAY, 0);
		midnight.set(Calendar.MINUTE, 0);
		midnight.set(Calendar.SECOND, 0);
		midnight.set(Calendar.MILLISECOND, 0);
		model = new SpinnerDateModel(midnight.getTime(), null, null, withSeconds ? Calendar.SECOND : Calendar.MINUTE);
		spinner = new JSpinner(model);
		spinner.setEditor(new JSpinner.DateEditor(spinner, pattern));
		ComponentSizer.setFixedSize(spinner, 80, 22);

		JPanel base = new JPanel(new BorderLayout());
		base.setOpaque(false);
		JLabel label = new JLabel(Messages.getText(key));
		label.setOpaque(false);
		ComponentSizer.setFixedSize(label, 170, 20);
		base.add(label, BorderLayout.WEST);
		JPanel spinnerPanel = new JPanel(new BorderLayout());
		spinnerPanel.setOpaque(false);
		spinnerPanel.add(spinner, BorderLayout.WEST);
		if (unitText != null)
			spinnerPanel.add(new JLabel(Messages.getText(unitText)), BorderLayout.CENTER);
		base.add(spinnerPanel, BorderLayout.CENTER);
		addComponent(base);
	}

	/** Sets the shown time from its text; text that is no time leaves the time as it is. */
	public final void setValueText(String text) {
		if (text == null)
			return;
		try {
			Date time = format.parse(text.trim());
			model.setValue(time);
		} catch (ParseException e) {
		}
	}

	public final String getValueText() {
		return format.format(model.getDate());
	}

	@Override
	public final void setEnabled(boolean enabled) {
		spinner.setEnabled(enabled);
	}

	@Override
	public final void storeTo(Command settings) {
		settings.setProperty(getKey(), getValueText());
	}

	@Override
	public final boolean isModified(Command settings) {
		return !settings.hasValue(getKey(), getValueText(), loadedText);
	}

	public final void loadFrom(Command settings) {
		setValueText(settings.getProperty(getKey()));
		loadedText = getValueText();
	}

	@Override
	public final void dispose() {
		super.dispose();
		spinner = null;
	}
}
