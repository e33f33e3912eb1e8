package unnamed;

import java.net.URL;

public final class BaseUrl
{
    private final URL url;

    public BaseUrl(URL url)
    {
        this.url = url;
    }

    @Override
    public String toString()
    {
        return url.toExternalForm();
    }
}
