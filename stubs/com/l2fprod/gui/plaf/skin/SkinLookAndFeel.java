// Stand-in for L2FProd's SkinLookAndFeel (com.l2fprod.gui.plaf.skin), which is not served: theme packs are checked and kept, the look is Metal's.
package com.l2fprod.gui.plaf.skin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.zip.ZipInputStream;

import javax.swing.plaf.metal.MetalLookAndFeel;

/** The look and feel that paints with the current skin. */
public class SkinLookAndFeel extends MetalLookAndFeel {
    private static Skin skin;

    /** Loads a theme pack: a zip archive with at least one entry. */
    public static Skin loadThemePack(URL url) throws IOException {
        InputStream in = url.openStream();
        try {
            ZipInputStream zip = new ZipInputStream(in);
            if (zip.getNextEntry() == null) {
                throw new IOException(url.toString());
            }
        } finally {
            in.close();
        }
        return new Skin(url);
    }

    public static void setSkin(Skin newSkin) {
        skin = newSkin;
    }
}
