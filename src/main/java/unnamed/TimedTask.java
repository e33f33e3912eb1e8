package unnamed;

import java.io.IOException;

/**
 * A request sent over the connection of a session thread once its scheduled time,
 * set by the request delay of the settings, has come.
 */
class TimedTask
{

  // the time the request may be sent
  protected long scheduledTime;

  private final SessionThread session;

  private final String data;

  // sent at once, without waiting for the scheduled time
  private final boolean force;

  private long startTime;


  TimedTask(SessionThread session, String data, boolean force)
  {
    this.session = session;
    this.data = data;
    this.force = force;
    resetTimer();
    scheduledTime = computeScheduledTime();
  }


  /**
   * Sends the request if it is forced or its time has come.
   *
   * @return true if the request was sent
   */
  public boolean runTimed()
  {
    if (!force && System.currentTimeMillis() < scheduledTime)
    {
      return false;
    }
    LineConnection connection = session.getConnection();
    if (connection == null)
    {
      return false;
    }
    try
    {
      connection.send(data);
      return true;
    }
    catch (IOException e)
    {
      session.log(String.valueOf(e));
      return false;
    }
  }


  protected final void resetTimer()
  {
    startTime = System.currentTimeMillis();
  }


  protected final long computeScheduledTime()
  {
    return startTime + Math.max(0, ConfigStore.getInt(StringDecoder.decode("")));
  }

}
