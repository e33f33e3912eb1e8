package unnamed;

/** The entries of a connection tab that the user chose to ignore or not, kept by id in the tab's settings. */
final class IgnoreList
{
    private final PropertyStore settings;

    IgnoreList(PropertyStore settings)
    {
        this.settings = settings;
    }

    final void setIgnored(String id, boolean ignored)
    {
        settings.setProperty(keyOf(id), ignored);
    }

    final void removeIgnored(String id)
    {
        settings.removeProperty(keyOf(id));
    }

    /** The setting of the id, its characters in hex: an id such as an address is no element name the settings file can hold */
    private static String keyOf(String id)
    {
        StringBuffer key = new StringBuffer(StringDecoder.decode(""));
        for (int i = 0; i < id.length(); i++)
            key.append(IntParser.toHexString(id.charAt(i), 2));
        return key.toString();
    }
}
