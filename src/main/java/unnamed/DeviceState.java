package unnamed;

/**
 * The state an entry of a connection tab is read back in, by its code.
 */
public final class DeviceState
{
  public static final DeviceState DEFAULT = new DeviceState(0);

  private final int code;

  private DeviceState(int code)
  {
    this.code = code;
  }

  public static DeviceState fromCode(int code, DeviceState fallback)
  {
    return code > 0 ? new DeviceState(code) : fallback;
  }

  public final int getId()
  {
    return code;
  }
}
