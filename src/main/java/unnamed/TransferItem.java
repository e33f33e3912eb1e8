package unnamed;

/**
 * A transfer of an entry to another whose requests go over a session thread, timed so that slow requests
 * make the next ones wait longer; a poller asks for its state until the thread has ended.
 */
class TransferItem
{

  private static int nextId = 1;

  private final CacheEntry source;

  private final CacheEntry target;

  final int id = nextId++;

  SessionThread worker;

  boolean locked;


  TransferItem(CacheEntry source, CacheEntry target)
  {
    this.source = source;
    this.target = target;
  }


  public final void start(SessionThread worker)
  {
    this.worker = worker;
    new SessionPoller(this, getDescription()).start();
  }


  /**
   * Asks the session for the transfer's state, or finishes once the session has ended.
   */
  final void poll()
  {
    SessionThread session = worker;
    if (session == null)
    {
      return;
    }
    if (session.isStatus(ConnectionState.CLOSED) || session.isStatus(ConnectionState.FAILED) || !send(session, StringDecoder.decode("") + id + "\r\n", false))
    {
      finish();
    }
  }


  final void updateStatus()
  {
    log(getDescription() + (worker == null ? StringDecoder.decode("") : StringDecoder.decode("")) + (locked ? StringDecoder.decode("") : ""));
  }


  final void handleInterruption()
  {
    finish();
  }


  public void finish()
  {
    worker = null;
  }


  public String getDescription()
  {
    return source.getLabel() + StringDecoder.decode("") + target.getLabel();
  }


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
  }

}
