package unnamed;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;

final class SplashOverlay extends JComponent
{
	private SplashModel owner;

	private SplashOverlay (SplashModel model, byte marker)
	{
		this.owner = model;
	}

	@Override
	public final void paint (Graphics graphics)
	{
		super.paint (graphics);

		try
		{
			if (owner.image != null)
				graphics.drawImage (owner.image, 0, 0, null);

			PaintHelper.configure (graphics);

			if (this.owner.titleLine != null && this.owner.titleLine.visible)
			{
				graphics.setColor (this.owner.titleLine.color);

				graphics.setFont (new Font (this.owner.titleLine.fontName, 0, this.owner.titleLine.fontSize));

				int y = 0;

				for (String s : (String[]) this.owner.lines.toArray (new String[0]))
				{
					if (s.startsWith ("-"))
						s = s.substring (1);

					graphics.drawString (s, owner.titleLine.origin.x, owner.titleLine.origin.y + y);

					y += 15;
				}
			}

			if (this.owner.percentLine != null && this.owner.percentLine.visible)
			{
				graphics.setColor (this.owner.percentLine.color);

				graphics.setFont (new Font (this.owner.percentLine.fontName, 0, this.owner.percentLine.fontSize));

				graphics.drawString (owner.progress.getValue () + "%", owner.percentLine.origin.x, owner.percentLine.origin.y);
			}
		}
		catch (Exception e)
		{
			Log2.logError (StringDecoder.decode (""), e);
		}
	}

	SplashOverlay (SplashModel model)
	{
		this (model, (byte) 0);
	}
}
