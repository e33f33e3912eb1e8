package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class ClickListener extends MouseAdapter {
	private TextPanelOwner owner;

	ClickListener(TextPanelOwner owner) {
		this.owner = owner;
	}

	@Override
	public final void mouseClicked(MouseEvent event) {
		if (ComponentSizer.isPopupTrigger(event)) {
			owner.showPopup(event);
			return;
		}
	}
}
