package unnamed;

/**
 * Kinds of protocol request a session sends and receives, each written as its protocol code.
 */
public enum RequestType
{
    FEATURE(StringDecoder.decode("")),
    LEGACY_FEATURE(StringDecoder.decode(""));

    private final String code;

    private RequestType(String code)
    {
        this.code = code;
    }

    /**
     * @return Null if the text is the code of no request type
     */
    public static RequestType parse(String text)
    {
        if (text == null)
        {
            return null;
        }
        for (RequestType type : values())
        {
            if (type.code.equalsIgnoreCase(text))
            {
                return type;
            }
        }
        return null;
    }

    @Override
    public String toString()
    {
        return code;
    }
}
