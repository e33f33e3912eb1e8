package unnamed;

import java.awt.SystemColor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/** Frames a picture tile while the mouse is over it. */
final class HoverBorderListener extends MouseAdapter
{

	private static final Border hoverBorder = BorderFactory.createLineBorder(SystemColor.textHighlight, 2);

	private final IconLabel2 label;

	HoverBorderListener(final IconLabel2 label)
	{

		this.label = label;
	}

	@Override
	public final void mouseEntered(final MouseEvent e)
	{

		this.label.setBorder(hoverBorder);
	}

	@Override
	public final void mouseExited(final MouseEvent e)
	{

		this.label.setBorder(StatusPanel.normalBorder);
	}
}
