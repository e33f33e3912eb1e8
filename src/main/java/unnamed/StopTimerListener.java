package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StopTimerListener implements ActionListener
{
	private PressReleaseHandler handler;

	StopTimerListener(final PressReleaseHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void actionPerformed(final ActionEvent actionEvent) {
		this.handler.timer.stop();
		this.handler.owner.dispatchClick(this.handler.item, this.handler.lastEvent, ClickType.POPUP);
	}
}
