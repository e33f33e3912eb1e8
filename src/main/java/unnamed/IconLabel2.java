package unnamed;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

final class IconLabel2 extends JLabel
{

	CacheEntry					item;

	final StatusPanel	owner;

	public IconLabel2(final StatusPanel panel, final CacheEntry entry)
	{

		this.owner = panel;

		this.item = entry;

		this.initLayout();
	}

	public final CacheEntry getItem()
	{

		return this.item;
	}

	private void initLayout()
	{

		final ImageHandle tile = ImageLoader.loadSquareSized(this.item.getImageSource(), 64);

		final ImageIcon icon = tile.toIcon();

		this.setIcon(icon);

		this.setBorder(StatusPanel.normalBorder);

		ComponentSizer.setFixedSize(this, 64, 64);

		this.addMouseListener(new HoverBorderListener(this));
	}

}
