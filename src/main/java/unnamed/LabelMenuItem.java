package unnamed;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.awt.event.InputEvent;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * An entry of an AWT menu labelled with the text of its key; adds itself to its menu.
 */
public final class LabelMenuItem extends MenuItem implements ActionMenuItem {
	private final String key;
	private KeyStroke accelerator;

	public LabelMenuItem(MenuBuilder2 menu, String key) {
		super(Messages.getText(key));
		this.key = key;
		setActionCommand(key);
		if (menu instanceof Menu) {
			((Menu) menu).add(this);
		} else {
			throw new RuntimeException(StringDecoder.decode(""));
		}
	}

	public final String getKey() {
		return key;
	}

	public final void setAccelerator(KeyStroke accelerator) {
		this.accelerator = accelerator;
		if (accelerator == null) {
			deleteShortcut();
		} else {
			setShortcut(new MenuShortcut(accelerator.getKeyCode(), (accelerator.getModifiers() & InputEvent.SHIFT_MASK) != 0));
		}
	}

	public final KeyStroke getAccelerator() {
		return accelerator;
	}

	public final void setIcon(Icon icon) {
	}

	public final void setMnemonic(int mnemonic) {
	}
}
