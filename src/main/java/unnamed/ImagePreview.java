package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

public class ImagePreview extends JComponent {

	private int pixelsDone = 0;
	private int totalPixels = 0;

	private int x;
	private int y;
	private boolean[] visited;

	private int runCount = 300;
	protected ImageHandle target = null;
	private ImageHandle source = null;
	private PeriodicTask timer = new NamedTask(this);
	private ImageHandle background;

	public ImagePreview() {
		timer.setDelayMillis(100);
		setOpaque(false);
	}

	@Override
	public void paintComponent(Graphics g) {
		if (target != null) {
			if (source == null) {
				if (background == null) {
					background = target.tint(Color.black);
				}
				g.drawImage(background, 0, 0, null);
			}
			g.drawImage(target, 0, 0, null);
		}
		super.paintComponent(g);
	}

	/*
	 * Fills target pixels one at a time
	 */
	final void fillPixels() {
		if (source == null || target == null) return;

		if (visited == null) {
			visited = new boolean[totalPixels];
		}

		if (visited.length != totalPixels) {
			debug(StringDecoder.decode("") + visited.length + StringDecoder.decode("") + totalPixels + ")");
		}

		for (int i = 0; i < runCount && source != null; i++) {
			int nrToSkip = 0;
			int w = source.getWidth();
			int h = source.getHeight();
            /*
             * Select a random non-visited point
             */
			while (true) {
				x = RandomSource.randomBelow(w);
				y = RandomSource.randomBelow(h);
				// give up after too many attempts to find a non-visited point
				if (++nrToSkip > 500000) {
					JOptionPane.showMessageDialog(null, StringDecoder.decode("") + nrToSkip);
					timer.stop();
					return;
				}
				if (visited[y * w + x]) continue;
				break;
			}
			pixelsDone++;

			// mark this location as visited
			visited[y * w + x] =
					true;
            /*
             * for the current non-visited point, get the colour from the source image and apply it to the target
             */
			if (target == null || source == null) return;

			target.setRGB(x, y, source.getRGB(x, y));
			if (pixelsDone >= totalPixels) {
				debug(StringDecoder.decode("") + this + " : " + pixelsDone + " / " + totalPixels);
				stopAndRelease();
			}
		}
		repaint();
	}

	private void stopAndRelease() {
		if (timer != null) {
			timer.stop();
		} else System.err.println(StringDecoder.decode(""));
		if (source != null) {
			source.dispose();
			source = null;
		}
		if (background != null) {
			background.dispose();
			background = null;
		}
		visited = null;
	}

	private void setTarget(ImageHandle image) {
		if (image == null) {
			throw new NullPointerException(StringDecoder.decode(""));
		}
		debug(StringDecoder.decode(""));

		stopAndRelease();
		if (target != null) {
			target.dispose();
			target = null;
		}
		target = image.blur();

		redo();
	}

	private void redo() {
		ComponentSizer.setFixedSize(this, target.getWidth() + 5, target.getHeight() + 5);
		ComponentSizer.revalidateAndRepaint(this);
	}

	/**
	 * @param image Replaces the current target if it differs in size from it; otherwise its pixels are copied into the
	 * target one random pixel at a time.
	 * @return <code>false</code> if image is <code>null</code>, otherwise <code>true</code>
	 */
	public boolean setSourceImage(ImageHandle image) {
		if (image == null) return false;
		if (image.samePixels(target) || image.samePixels(source)) return true;//image is already target or source

		runCount = ConfigStore.getInt(StringDecoder.decode(""), 200);

		if (image.hasSameSize(target)) {
			if (source == null) {
				debug(StringDecoder.decode(""));
			} else {
				debug(StringDecoder.decode(""));

				stopAndRelease();
			}

			pixelsDone = 0;
			totalPixels = image.getWidth() * image.getHeight();
			source = image;
			timer.start();

			redo();
		} else {
			setTarget(image);
		}

		return true;
	}

	public final void dispose() {
		clear();

		timer.stop();
		timer = null;
	}

	public final boolean isActive() {
		return source != null || target != null;
	}

	public final void clear() {
		if (source != null) {
			source.dispose();
			source = null;
		}
		if (target != null) {
			target.dispose();
			target = null;
		}
	}

	private static void debug(String message) {
		AppGlobals.log.debug(message);
	}

}
