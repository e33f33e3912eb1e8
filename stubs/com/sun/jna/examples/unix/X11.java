package com.sun.jna.examples.unix;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.PointerType;

/**
 * Stands in for the JNA examples' Xlib binding (the examples jar is not served): the display, pixmap, drawing and
 * shape-extension calls a window mask needs, bound over the served JNA core.
 */
public interface X11 extends Library {

    X11 INSTANCE = Native.load("X11", X11.class);

    class Display extends PointerType {
    }

    class GC extends PointerType {
    }

    class XID extends NativeLong {
        public XID() {
        }

        public XID(long id) {
            super(id);
        }
    }

    class Drawable extends XID {
        public Drawable() {
        }

        public Drawable(long id) {
            super(id);
        }
    }

    class Window extends Drawable {
        public Window() {
        }

        public Window(long id) {
            super(id);
        }
    }

    class Pixmap extends Drawable {
        public static final Pixmap None = null;

        public Pixmap() {
        }

        public Pixmap(long id) {
            super(id);
        }
    }

    interface Xext extends Library {

        Xext INSTANCE = Native.load("Xext", Xext.class);

        int ShapeBounding = 0;

        int ShapeSet = 0;

        void XShapeCombineMask(Display display, Window window, int destKind, int xOff, int yOff, Pixmap src, int op);
    }

    Display XOpenDisplay(String name);

    int XCloseDisplay(Display display);

    Pixmap XCreatePixmap(Display display, Drawable drawable, int width, int height, int depth);

    int XFreePixmap(Display display, Pixmap pixmap);

    GC XCreateGC(Display display, Drawable drawable, NativeLong mask, Pointer values);

    int XFreeGC(Display display, GC gc);

    int XSetForeground(Display display, GC gc, NativeLong color);

    int XFillRectangle(Display display, Drawable drawable, GC gc, int x, int y, int width, int height);
}
