package com.apple.mrj;

/**
 * Stands in for Apple's MRJ toolkit handler of the application menu's Quit entry (only Mac OS's Java ships it);
 * throwing IllegalStateException refuses to quit.
 */
public interface MRJQuitHandler
{
    void handleQuit() throws IllegalStateException;
}
