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
        settings.setProperty(StringDecoder.decode("") + id, ignored);
    }

    final void removeIgnored(String id)
    {
        settings.removeProperty(StringDecoder.decode("") + id);
    }
}
