package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;

/** Chooses the look and feel: one radio row per library with its themes, stored as "library:name". */
public final class LookAndFeelPanel extends PanelBase {
	ButtonGroup buttonGroup = new ButtonGroup();
	private List rows = new ArrayList();

	public final void addRow(String name, String libName, String[] items) {
		RadioComboPanel row = new RadioComboPanel(this, name, libName, items);
		rows.add(row);
		add(row);
	}

	public final void load(String value) {
		for (int i = 0; i < rows.size(); i++)
			((RadioComboPanel) rows.get(i)).load(value);
	}

	public final String getValue() {
		for (int i = 0; i < rows.size(); i++) {
			RadioComboPanel row = (RadioComboPanel) rows.get(i);
			if (row.isSelected())
				return row.getValueString();
		}
		return null;
	}
}
