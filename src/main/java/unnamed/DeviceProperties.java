package unnamed;

/** Sets the properties of an entry read from the configuration, telling the entry's views. */
final class DeviceProperties
{
    static void set(CacheEntry device, String key, String value)
    {
        device.putValue(key, value);
        device.update();
    }
}
