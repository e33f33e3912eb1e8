package unnamed;

public final class HistoryEntry extends ServerAddress
{
    public static final HistoryEntry NONE =
        new HistoryEntry(StringDecoder.decode(""),
            StringDecoder.decode(""));

    private String name;

    private HistoryEntry(final String host, final String name)
    {
        this(host, (byte)0);
        setName(name);
    }

    private HistoryEntry(final String host, final byte x)
    {
        super(host, 1863, (byte)0);
    }

    private HistoryEntry(final String url)
    {
        super(url);
    }

    public final void setName(final String name)
    {
        this.name = name;
    }

    /**
     * @return Never null
     */
    public final static HistoryEntry fromSystemSettings()
    {
        if(FeatureFlags.SERVER_HOST.isSet())
        {
            final String host =
                FeatureFlags.SERVER_HOST.getValue();
            Log.info(StringDecoder.decode("") + host);
            return new HistoryEntry(host, StringDecoder.decode(""));
        }
        else
        {
            return HistoryEntry.NONE;
        }
    }

    public final static HistoryEntry create(final String text)
    {
        return parse(text);
    }

    /**
     * @return Null if string is null or badly formatted
     */
    public final static HistoryEntry parse(final String url)
    {
        try
        {
            if(url == null) return null;
            return new HistoryEntry(url);
        }
        catch(final Exception e)
        {
            return null;
        }
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode("") + host + ":" + port
            + "'" + (secure ? StringDecoder.decode("") : "")
            + StringDecoder.decode("") + name
            + StringDecoder.decode("");
    }

    /**
     * @return host:port, prefixed when secure
     */
    public final String toHostString()
    {
        return (secure ? StringDecoder.decode("") : "")
            + host + ":" + port;
    }

    public final static String guessScheme(final String host)
    {
        final String lcHost = host.toLowerCase();
        if(lcHost.contains(StringDecoder.decode("")))
        {
            return StringDecoder.decode("");
        }
        else if(lcHost.endsWith(StringDecoder.decode("")))
        {
            return StringDecoder.decode("");
        }
        else
        {
            return StringDecoder.decode("");
        }
    }
}
