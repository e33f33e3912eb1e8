package unnamed;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JLabel;

import org.jvnet.substance.SubstanceLookAndFeel;
import org.jvnet.substance.watermark.SubstanceWatermark;

/**
 * 屏幕水印，绘制屏幕级别的水印效果
 */
final class ScreenWatermark implements SubstanceWatermark {
    private ImageHandle watermarkImage;

    @Override
    public final String getDisplayName() {
        return StringDecoder.decode("");
    }

    private Component findVisibleAncestor(Component c) {
        if (c.getParent() != null && c.getParent().isVisible()) {
            return findVisibleAncestor(c.getParent());
        } else {
            return c;
        }
    }

    @Override
    public final void drawWatermarkImage(Graphics graphics, Component component, int x, int y, int width, int height) {
        if (component instanceof JLabel) {
            return;
        }
        if (component.isOpaque() && component.isShowing()) {
            if (ConfigStore.keyEighteenth.getBoolean()) {
                graphics.setColor(SubstanceLookAndFeel.getTheme().getColorScheme().getLightColor());
                graphics.fillRect(x, y, width, height);
            } else if (ConfigStore.keySeventeenth.getBoolean()) {
                graphics.setColor(ConfigStore.keyNineteenth.getColor());
                graphics.fillRect(x, y, width, height);
            } else if (ConfigStore.keyFifteenth.getBoolean()) {
                if (watermarkImage != null) {
                    Component visibleAncestor = findVisibleAncestor(component);
                    graphics.translate(visibleAncestor.getLocationOnScreen().x - component.getLocationOnScreen().x,
                            visibleAncestor.getLocationOnScreen().y - component.getLocationOnScreen().y);
                    graphics.drawImage(watermarkImage, 0, 0, null);
                }
            } else if (ConfigStore.keyTwentieth.getBoolean()) {
                Component visibleAncestor = findVisibleAncestor(component);
                Color color = ConfigStore.keyTwentyFirst.getColor();
                Color color2 = ConfigStore.keyTwentySecond.getColor();
                Graphics2D graphics2D = (Graphics2D) graphics;
                graphics2D.setPaint(new GradientPaint(0.0f, 0.0f, color, visibleAncestor.getWidth(), 0.0f, color2, true));
                graphics2D.translate(visibleAncestor.getLocationOnScreen().x - component.getLocationOnScreen().x,
                        visibleAncestor.getLocationOnScreen().y - component.getLocationOnScreen().y);
                graphics2D.fillRect(0, 0, visibleAncestor.getWidth(), visibleAncestor.getHeight());
            }
            return;
        } else {
            return;
        }
    }

    @Override
    public final void previewWatermark(Graphics graphics, int x, int y, int width, int height) {
    }

    @Override
    public final boolean isDependingOnTheme() {
        return false;
    }

    @Override
    public final boolean updateWatermarkImage() {
        Rectangle screenBounds = ScreenBounds.getScreenBounds();
        if (watermarkImage != null
                && (watermarkImage.getWidth() != screenBounds.width || watermarkImage.getHeight() != screenBounds.height)) {
            dispose();
        }
        if (ConfigStore.keyFifteenth.getBoolean()) {
            if (watermarkImage == null) {
                watermarkImage = new ImageHandle(screenBounds.width, screenBounds.height, 2);
            }
            Graphics2D graphics = (Graphics2D) watermarkImage.getGraphics();
            graphics.setColor(new Color(0, 0, 0, 0));
            graphics.setComposite(AlphaComposite.Src);
            graphics.fillRect(0, 0, watermarkImage.getWidth(), watermarkImage.getHeight());
            String readConfigValue;
            if ((readConfigValue = WatermarkSettings.readConfigValue()) != null) {
                ImageHandle loadImage;
                (loadImage = ImageLoader.loadImage(readConfigValue)).fadeAlpha();
                for (int pos = 0; pos < watermarkImage.getWidth(); pos += loadImage.getWidth()) {
                    for (int pos2 = 0; pos2 < watermarkImage.getHeight(); pos2 += loadImage.getHeight()) {
                        graphics.drawImage(loadImage, pos, pos2, null);
                    }
                }
            }
            graphics.dispose();
        }
        return true;
    }

    @Override
    public final void dispose() {
        if (watermarkImage != null) {
            watermarkImage.dispose();
            watermarkImage = null;
        }
    }
}
