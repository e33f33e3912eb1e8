package unnamed;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;

public final class ImageResource2
{
	private static final Toolkit toolkit;
	private Image image;

	public ImageResource2(final String name) {
		super();
		final URL resource = FileUrls.getResource(name);
		this.image = ImageResource2.toolkit.createImage(resource);
	}

	public final void flush() {
		this.image.flush();
		this.image = null;
	}

	public final void dispose() {
		this.flush();
	}

	public final Dimension getSize() {
		return new Dimension(this.getWidth(), this.getHeight());
	}

	private int getWidth() {
		return this.image.getWidth(null);
	}

	private int getHeight() {
		return this.image.getHeight(null);
	}

	public final ImageIcon toImageIcon() {
		return new ImageIcon(this.image);
	}

	public final Image getImage() {
		return this.image;
	}

	static {
		toolkit = Toolkit.getDefaultToolkit();
	}
}
