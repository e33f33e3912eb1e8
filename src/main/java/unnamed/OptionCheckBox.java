package unnamed;

import javax.swing.JCheckBox;

/** A login profile of the options list, ticked when the tab uses it. */
final class OptionCheckBox extends JCheckBox {
	private ServiceDefinition option;

	OptionCheckBox(ServiceDefinition option) {
		super(option.getName());
		this.option = option;
		setOpaque(false);
	}

	public final ServiceDefinition getOption() {
		return option;
	}

	public final ServiceDefinition getService() {
		return getOption();
	}
}
