package unnamed;

/**
 * What a connection tab's configuration file is read into and written from: its session, options, groups and entries.
 */
public interface ResourceContext
{
  Session2 getOwner();

  String describe();

  boolean isOpen();

  boolean isShuttingDown();

  NamedItem getOptions();

  NamedItem getRootItem();

  Session2 getRegistry();

  ChannelStore getCache();

  ColorSchemePanel getPreferences();

  NamedItem2 getGroup(String name);

  CacheEntry addDevice(String id, DeviceState state);

  CacheEntry createDevice(String name);
}
