package unnamed;

abstract class UrlHandler
{
    final int type;

    UrlHandler(int type)
    {
        this.type = type;
    }

    public abstract boolean handleUrl(String url);
}
