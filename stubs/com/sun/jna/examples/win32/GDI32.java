package com.sun.jna.examples.win32;

import com.sun.jna.Native;
import com.sun.jna.win32.W32APIOptions;

/**
 * Stands in for the JNA examples' gdi32 binding (the examples jar is not served): the region calls, bound over
 * the served JNA core; gdi32 itself exists only on Windows.
 */
public interface GDI32 extends W32API {

    GDI32 INSTANCE = Native.load("gdi32", GDI32.class, W32APIOptions.DEFAULT_OPTIONS);

    int RGN_OR = 2;

    int ERROR = 0;

    HRGN CreateRectRgn(int left, int top, int right, int bottom);

    boolean SetRectRgn(HRGN hrgn, int left, int top, int right, int bottom);

    int CombineRgn(HRGN hrgnDest, HRGN hrgnSrc1, HRGN hrgnSrc2, int mode);

    boolean DeleteObject(HANDLE handle);
}
