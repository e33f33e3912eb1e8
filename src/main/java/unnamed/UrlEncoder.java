package unnamed;

import java.io.UnsupportedEncodingException;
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
}
