package com.apple.mrj;

/**
 * Stands in for Apple's MRJ toolkit (com.apple.mrj), which only Mac OS's Java ships; off a Mac there is no
 * application menu, so a registered handler is never called.
 */
public final class MRJApplicationUtils
{
    private MRJApplicationUtils()
    {
    }

    public static void registerAboutHandler(MRJAboutHandler handler)
    {
    }

    public static void registerQuitHandler(MRJQuitHandler handler)
    {
    }

    public static void registerPrefsHandler(MRJPrefsHandler handler)
    {
    }
}
