package com.l2fprod.gui.nativeskin;

import java.awt.Window;

/**
 * Stands in for L2FProd's NativeSkin (com.l2fprod.gui.nativeskin), whose native Windows library is not served; the
 * window transparency it set natively is set here through AWT's window opacity.
 */
public final class NativeSkin {

    private static final NativeSkin INSTANCE = new NativeSkin();

    private NativeSkin() {
    }

    public static NativeSkin getInstance() {
        return INSTANCE;
    }

    public void setWindowTransparency(Window window, int alpha) {
        window.setOpacity(Math.max(0, Math.min(alpha, 255)) / 255f);
    }
}
