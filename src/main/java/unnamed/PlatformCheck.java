package unnamed;

public final class PlatformCheck
{
    private static boolean loadFailed = false;

    public final static boolean isSupportedPlatform()
    {
        if(loadFailed) return false;

        if (ConfigStore
            .getBoolean(StringDecoder.decode("")))
        {
            return StringUtil.equalsNullSafe(
                TextFormatter3
                .formatMacText(StringDecoder.decode("")),
                StringDecoder.decode(""));
        }

        if (ConfigStore
            .getBoolean(StringDecoder.decode("")))
        {
            return StringUtil.equalsNullSafe(
                TextFormatter3
                .formatMacText(StringDecoder.decode("")),
                StringDecoder.decode("") );
        }

        final String os = UrlEncoder
            .getValue(StringDecoder.decode(""));
        if (os.startsWith(StringDecoder.decode("")))
        {
            loadFailed = true;
            System.err.println(StringDecoder
                .decode(""));
        }
        AppGlobals.systemLog.debug(StringDecoder.decode("") + os);
        return os.indexOf(StringDecoder.decode("")) != -1;
    }
}
