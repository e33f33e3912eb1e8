package com.sun.jna.examples.win32;

import com.sun.jna.platform.win32.WinDef;

/**
 * Stands in for the JNA examples' Win32 base interface (the examples jar is not served): hands on to
 * jna-platform's WinDef, whose handle types it inherits.
 */
public interface W32API extends WinDef {
}
