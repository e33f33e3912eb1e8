package unnamed;

/**
 * A transfer whose requests go over a session thread, timed so that slow requests
 * make the next ones wait longer.
 */
class TransferItem
{

  private int slowRequests;


  /**
   * Sends the data over the thread's connection once the request delay has passed,
   * or at once when forced.
   *
   * @return true if the data was sent
   */
  public final boolean send(SessionThread session, String data, boolean force)
  {
    TimedRequest request = new TimedRequest(this, session, data, force);
    long wait = request.scheduledTime - System.currentTimeMillis();
    if (!force && wait > 0)
    {
      try
      {
        Thread.sleep(wait);
      }
      catch (InterruptedException e)
      {
        return false;
      }
    }
    return request.runTimed();
  }


  public void log(String message)
  {
    Log.info(message);
  }


  public void onSlowRequest()
  {
    slowRequests++;
  }

}
