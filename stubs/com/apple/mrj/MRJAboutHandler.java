package com.apple.mrj;

/**
 * Stands in for Apple's MRJ toolkit handler of the application menu's About entry (only Mac OS's Java ships it).
 */
public interface MRJAboutHandler
{
    void handleAbout();
}
