package com.sun.jna.examples.win32;

import com.sun.jna.Native;
import com.sun.jna.Structure;
import com.sun.jna.win32.W32APIOptions;

/**
 * Stands in for the JNA examples' user32 binding (the examples jar is not served): the window style, layered
 * window and window region calls, bound over the served JNA core; user32 itself exists only on Windows.
 */
public interface User32 extends W32API {

    User32 INSTANCE = Native.load("user32", User32.class, W32APIOptions.DEFAULT_OPTIONS);

    @Structure.FieldOrder({"x", "y"})
    class POINT extends Structure {
        public int x;
        public int y;
    }

    @Structure.FieldOrder({"cx", "cy"})
    class SIZE extends Structure {
        public int cx;
        public int cy;
    }

    @Structure.FieldOrder({"BlendOp", "BlendFlags", "SourceConstantAlpha", "AlphaFormat"})
    class BLENDFUNCTION extends Structure {
        public byte BlendOp;
        public byte BlendFlags;
        public byte SourceConstantAlpha;
        public byte AlphaFormat;
    }

    int GetWindowLong(HWND hWnd, int nIndex);

    int SetWindowLong(HWND hWnd, int nIndex, int dwNewLong);

    boolean SetLayeredWindowAttributes(HWND hwnd, int crKey, byte bAlpha, int dwFlags);

    boolean UpdateLayeredWindow(HWND hwnd, HDC hdcDst, POINT pptDst, SIZE psize, HDC hdcSrc, POINT pptSrc,
                                int crKey, BLENDFUNCTION pblend, int dwFlags);

    int SetWindowRgn(HWND hWnd, HRGN hRgn, boolean bRedraw);
}
