package unnamed;

import java.io.ByteArrayInputStream;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

final class UpdateIconTask implements Runnable {
	private ImageHandle imageSource;
	private TrayNotifier owner;

	UpdateIconTask(TrayNotifier owner, ImageHandle image) {
		this.owner = owner;
		this.imageSource = image;
	}

	public final void run() {
		if (this.owner.item.getImage() != null)
			this.owner.item.getImage().dispose();
		final ImageData data =
			new ImageData(new ByteArrayInputStream(this.imageSource
				.encodeRaw()));
		this.owner.item.setImage(new Image(this.owner.display, data));
	}
}
