package unnamed;

import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JComponent;

final class SplashOverlay extends JComponent
{
	private SplashWindow owner;

	private SplashOverlay (SplashWindow model, byte marker)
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

			if (this.owner.settingsA != null && this.owner.settingsA.visible)
			{
				graphics.setColor (this.owner.settingsA.color);

				graphics.setFont (new Font (this.owner.settingsA.title, 0, this.owner.settingsA.fontSize));

				int y = 0;

				for (String s : (String[]) this.owner.messages.toArray (new String[0]))
				{
					if (s.startsWith ("-"))
						s = s.substring (1);

					graphics.drawString (s, owner.settingsA.position.x, owner.settingsA.position.y + y);

					y += 15;
				}
			}

			if (this.owner.settingsB != null && this.owner.settingsB.visible)
			{
				graphics.setColor (this.owner.settingsB.color);

				graphics.setFont (new Font (this.owner.settingsB.title, 0, this.owner.settingsB.fontSize));

				graphics.drawString (owner.progressBar.getValue () + "%", owner.settingsB.position.x, owner.settingsB.position.y);
			}
		}
		catch (Exception e)
		{
			Log2.logError (StringDecoder.decode (""), e);
		}
	}

	SplashOverlay (SplashWindow model)
	{
		this (model, (byte) 0);
	}
}
