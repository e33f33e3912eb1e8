package unnamed;

import com.apple.cocoa.application.NSApplication;
import com.apple.eawt.Application;

import java.awt.PopupMenu;

public final class DockBadge
{
	private static boolean badgeEnabled = false;
	private static boolean attentionEnabled = true;

    private static int badgeCount = 0;

    private static com.apple.cocoa.application.NSApplication app;
    
    public static void init()
    {
    	if(PlatformInfo.isAnyVersionFamily()) {
        	badgeEnabled = true;
        }
    }

    private final static void debug(final String msg)
    {
        AppLog.print(msg);
    }

    public final static void addDockBadge(final int x)
    {
        debug(StringDecoder.decode("") + x
            + StringDecoder.decode("") + badgeEnabled + ")");
        if(badgeEnabled)
        {
            badgeCount += x;
            try
            {
                debug(StringDecoder.decode("") + badgeCount
                    + StringDecoder.decode(""));
                Application.getApplication().setDockIconBadge(String.valueOf(badgeCount));
                debug(StringDecoder.decode("") + badgeCount
                    + StringDecoder.decode(""));
            }
            catch(final IncompatibleClassChangeError e)
            {
                Log.error(StringDecoder.decode("")
                    + badgeCount + StringDecoder.decode(""));
                badgeEnabled = false;
            }
            catch(final Throwable e)
            {
                Log.error(StringDecoder.decode("")
                    + badgeCount + StringDecoder.decode(""),e);
                badgeEnabled = false;
            }
        }
    }

    public final static void applyDockMenu(final PopupMenu menu)
    {
    	if(PlatformInfo.isAnyVersionFamily())
    	{
	        try
	        {
	            Application.getApplication().setDockMenu(menu);
	        }
	        catch(final IncompatibleClassChangeError e)
	        {
	            Log.error(StringDecoder.decode(""));
	        }
	        catch(final Throwable e)
	        {
	            Log.error(StringDecoder.decode(""),e);
	        }
    	}
    }

    private final static int toAttentionType(final AttentionLevel type)
    {
    	switch (type)
        {
        case CRITICAL:
            return NSApplication.UserAttentionRequestCritical;
        case INFORMATIONAL:
            return NSApplication.UserAttentionRequestInformational;
		default:
			return -1;
        }
    }

    public final static void requestAttention(final AttentionLevel notice)
    {
        if (attentionEnabled)
        {
        	try
        	{
        		if(app == null) app =
       		    NSApplication.sharedApplication();
        		final int s =
        				toAttentionType(notice);
        		if(s != -1)
        		{
        			app.requestUserAttention(s);
        		}
        	}
        	catch(final NoClassDefFoundError e)
        	{
        		Log.error(StringDecoder.decode(""));
        		attentionEnabled = false;
        	}
        	catch(final Throwable e)
        	{
        		attentionEnabled = false;
        		System.err.println(StringDecoder.decode(""));
        		e.printStackTrace();
        	}
        }
    }
}
