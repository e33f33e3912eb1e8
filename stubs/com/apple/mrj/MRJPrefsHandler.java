package com.apple.mrj;

/**
 * Stands in for Apple's MRJ toolkit handler of the application menu's Preferences entry (only Mac OS's Java ships it).
 */
public interface MRJPrefsHandler
{
    void handlePrefs() throws IllegalStateException;
}
