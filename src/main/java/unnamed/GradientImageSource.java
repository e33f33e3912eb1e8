/*
 * Acts as a connection that never connects and serves images in turn: fifteen 320x240 images are
 * built once, each a cyclic white-to-palette gradient labeled with its 1-based number. Each
 * getSession call copies the next image onto one shared image and returns that same object.
 */
package unnamed;

import java.awt.Color;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

public final class GradientImageSource implements ServerConnection {
	private int count = 0;
	private static ImageHandle[] gradientImages = new ImageHandle[15];
	private static ImageHandle blankImage = new ImageHandle(320, 240, BufferedImage.TYPE_INT_RGB);

	static {
		// Palette entries 1 through 15 are used, and each image shows that palette number.
		for (int i = 0; i < gradientImages.length; i++) {
			gradientImages[i] = createGradientImage(i + 1);
		}
	}

	public final String getAddress() {
		return null;
	}

	private static ImageHandle createGradientImage(int paletteIndex) {
		ImageHandle paramImage = new ImageHandle(320, 240, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2 = (Graphics2D) paramImage.getGraphics();
		g2.setPaint(new GradientPaint(0f, 0f, Color.white, paramImage.getWidth(), 0f, Palettes.PALETTE[paletteIndex], true));
		g2.fillRect(0, 0, paramImage.getWidth(), paramImage.getHeight());
		g2.setColor(Color.black);
		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2.setFont(FontUtils.createFont(Font.BOLD, 80));
		g2.drawString(String.valueOf(paletteIndex), 10, 100);
		g2.dispose();
		return paramImage;
	}

	public final ImageHandle getSession() {
		// The first call yields array slot 1 (labeled 2); slot 0 comes up on the fifteenth call.
		count++;
		ImageHandle selected = gradientImages[count % gradientImages.length];
		selected.drawOnto(blankImage);
		// Callers always receive the same image object, so its contents change on the next call.
		return blankImage;
	}

	public final void disconnect() {
	}

	public final boolean isConnected() {
		return true;
	}
}
