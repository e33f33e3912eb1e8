package unnamed;

import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.KeyStroke;

public interface ActionMenuItem extends MenuItemBase, Labeled {
	void addActionListener(ActionListener listener);
	void setAccelerator(KeyStroke accelerator);
	KeyStroke getAccelerator();
	void setIcon(Icon icon);
	String getLabel();
	void setMnemonic(int mnemonic);
}
