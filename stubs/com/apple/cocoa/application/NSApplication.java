package com.apple.cocoa.application;

/**
 * Stands in for Apple's Cocoa-Java NSApplication (com.apple.cocoa.application), which only Mac OS X's Java ships;
 * off a Mac there is no dock, so asking for the user's attention does nothing.
 */
public class NSApplication
{
    public static final int UserAttentionRequestCritical = 0;
    public static final int UserAttentionRequestInformational = 10;

    private static NSApplication sharedApplication;

    public static synchronized NSApplication sharedApplication()
    {
        if(sharedApplication == null)
            sharedApplication = new NSApplication();
        return sharedApplication;
    }

    public int requestUserAttention(int requestType)
    {
        return 0;
    }
}
