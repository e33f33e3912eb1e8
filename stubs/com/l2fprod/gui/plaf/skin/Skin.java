// Stand-in for L2FProd's Skin (com.l2fprod.gui.plaf.skin), which is not served: a loaded theme pack.
package com.l2fprod.gui.plaf.skin;

import java.net.URL;

/** A theme pack loaded from its location. */
public final class Skin {
    private final URL url;

    Skin(URL url) {
        this.url = url;
    }
}
