package com.sun.jna.examples.unix;

import com.sun.jna.Native;

/**
 * Stands in for the JNA examples' Xlib binding (the examples jar is not served): hands on to jna-platform's X11,
 * whose types, calls and shape extension it inherits.
 */
public interface X11 extends com.sun.jna.platform.unix.X11 {

    X11 INSTANCE = Native.load("X11", X11.class);
}
