package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

final class KeyReleaseListener2 extends KeyAdapter {
	private TextPanelOwner owner;

	KeyReleaseListener2(TextPanelOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void keyReleased(KeyEvent event) {
		owner.update();
	}
}
