package com.sun.jna.examples.win32;

import com.sun.jna.Native;
import com.sun.jna.win32.W32APIOptions;

/**
 * Stands in for the JNA examples' user32 binding (the examples jar is not served): hands on to jna-platform's
 * User32, whose calls and structures it inherits; user32 itself exists only on Windows.
 */
public interface User32 extends com.sun.jna.platform.win32.User32 {

    User32 INSTANCE = Native.load("user32", User32.class, W32APIOptions.DEFAULT_OPTIONS);
}
