package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

public final class BaseUrl
{
    private final URL url;

    public BaseUrl(URL url)
    {
        this.url = url;
    }

    /** The url the text names, or null when it names none */
    public static BaseUrl parse(String text)
    {
        try
        {
            return new BaseUrl(new URL(text));
        }
        catch (MalformedURLException e)
        {
            return null;
        }
    }

    public final String resolve(String action)
    {
        String base = toString();
        return base.endsWith("/") ? base + action : base + "/" + action;
    }

    @Override
    public String toString()
    {
        return url.toExternalForm();
    }
}
