package unnamed;

public final class PlatformDetector
{
    private static String platform;

    private static String sanitize(String s)
    {
        String LINEBREAK = StringDecoder.decode("");
        String CARRIAGE_RETURN = StringDecoder.decode("");
        s = StringUtil.replace(s, "\n", LINEBREAK);
        s = StringUtil.replace(s, "\r", CARRIAGE_RETURN);
        return s;
    }

    public static String getPlatform()
    {
        return platform;
    }

    static
    {
        platform = null;
        String brand = UrlEncoder.decode(StringDecoder.decode(""));
        if(brand.indexOf(StringDecoder.decode("")) != -1)
            brand = UrlEncoder.decode(StringDecoder.decode(""));
        if(brand.indexOf(StringDecoder.decode("")) != -1)
            brand = "";
        if(brand.indexOf(StringDecoder.decode("")) != -1)
            platform = StringDecoder.decode("");
        else
        if(brand.indexOf(StringDecoder.decode("")) != -1)
            platform = StringDecoder.decode("");
        else
        if(brand.indexOf(StringDecoder.decode("")) != -1)
            platform = StringDecoder.decode("");
        else
        if(brand.indexOf(StringDecoder.decode("")) != -1)
            platform = StringDecoder.decode("");
        else
        if(brand.indexOf(StringDecoder.decode("")) != -1)
            platform = StringDecoder.decode("");
        else
        if(brand.indexOf(StringDecoder.decode("")) != -1)
            platform = StringDecoder.decode("");
        else
            DebugPrinter.print(StringDecoder.decode("") + sanitize(brand));
    }
}
