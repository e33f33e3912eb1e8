package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Panel showing one page per combo box entry; the page left is committed before the chosen one is shown.
 */
abstract class ComboPanel extends JPanel {
	JComboBox comboBox;
	int lastSelectedIndex;

	ComboPanel(Object[] items) {
		super(new BorderLayout(5, 5));
		comboBox = new JComboBox(items);
		lastSelectedIndex = comboBox.getSelectedIndex();
		comboBox.addItemListener(new ComboSelectionListener3(this));
		add(comboBox, BorderLayout.NORTH);
	}

	abstract void commitPrevious();

	abstract void updateSelection();
}
