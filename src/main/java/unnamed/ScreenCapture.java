package unnamed;

import java.awt.AWTException;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JFrame;

/** Screenshots saved as PNG files; null where none could be taken. */
final class ScreenCapture {

	private ScreenCapture() {
	}

	static File captureWindow(JFrame frame) {
		return frame == null ? null : capture(frame.getBounds());
	}

	static File captureScreen() {
		return capture(new Rectangle(Toolkit.getDefaultToolkit().getScreenSize()));
	}

	private static File capture(Rectangle bounds) {
		try {
			File file = File.createTempFile(StringDecoder.decode("") + System.currentTimeMillis(), ".png");
			ImageIO.write(new Robot().createScreenCapture(bounds), "png", file);
			return file;
		} catch (AWTException e) {
			Log2.logThrowable(e);
		} catch (IOException e) {
			Log2.logThrowable(e);
		}
		return null;
	}
}
