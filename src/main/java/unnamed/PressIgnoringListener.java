package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class PressIgnoringListener extends MouseAdapter
{
	@Override
	public final void mousePressed(final MouseEvent mouseEvent) {
		SystemUtil.empty();
	}
}
