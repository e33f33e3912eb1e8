package unnamed;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;

public final class UrlEncoder
{
    public static String decode(String text)
    {
        try
        {
            return URLDecoder.decode(text, TextBytes.Encoding);
        }
        catch(UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static String encode(String text)
    {
        try
        {
            return URLEncoder.encode(text, TextBytes.Encoding);
        }
        catch(UnsupportedEncodingException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public static String getValue(String key)
    {
        return System.getProperty(key, "");
    }

    /** Runs the command line */
    public static void launch(String command)
    {
        try
        {
            Runtime.getRuntime().exec(command);
        }
        catch(IOException e)
        {
            Log2.logError(command, e);
        }
    }

    /** Opens the address in the desktop's browser when it is one, else runs it as a command line */
    public static void launchWithFlag(String target)
    {
        if(target.indexOf("://") > 0 && Desktop.isDesktopSupported())
        {
            try
            {
                Desktop.getDesktop().browse(new URI(target.trim()));
                return;
            }
            catch(Exception e)
            {
                Log2.logError(target, e);
            }
        }
        launch(target);
    }

    /** Opens the file with the desktop's program for it, or its editor when edit is set */
    public static void openFile(String path, boolean edit)
    {
        try
        {
            if(edit)
                Desktop.getDesktop().edit(new File(path));
            else
                Desktop.getDesktop().open(new File(path));
        }
        catch(Exception e)
        {
            Log2.logError(path, e);
        }
    }
}
