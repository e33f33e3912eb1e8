package com.sun.jna.examples.win32;

import com.sun.jna.Native;
import com.sun.jna.platform.win32.WinGDI;
import com.sun.jna.win32.W32APIOptions;

/**
 * Stands in for the JNA examples' gdi32 binding (the examples jar is not served): hands on to jna-platform's
 * GDI32 and its region constants; gdi32 itself exists only on Windows.
 */
public interface GDI32 extends com.sun.jna.platform.win32.GDI32, WinGDI {

    GDI32 INSTANCE = Native.load("gdi32", GDI32.class, W32APIOptions.DEFAULT_OPTIONS);
}
