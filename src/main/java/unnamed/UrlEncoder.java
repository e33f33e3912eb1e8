package unnamed;

import java.awt.Desktop;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;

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
}
