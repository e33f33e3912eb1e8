package unnamed;

/**
 * The session poller thread.
 */
final class SessionPoller extends Thread
{

  /** The owning transfer. */
  private TransferItem owner;


  /**
   * Creates a new SessionPoller object.
   */
  SessionPoller(TransferItem session, String s)
  {
    super(s);

    owner = session;
  }


  /**
   * Polls the owner while its worker is set.
   */
  @Override
  public final void run()
  {
    Sources.lock(StringDecoder.decode("") + owner.id);
    owner.updateStatus();

    while (owner.worker != null)
    {
      owner.locked = Sources.isLocked(StringDecoder.decode("") + owner.id);

      owner.poll();

      owner.updateStatus();

      // sleep for 5 seconds

      try
      {
        sleep(5000);
      }
      catch (Exception x)
      {
        owner.handleInterruption();
      }
    }

    Sources.unlock(StringDecoder.decode("") + owner.id);
  }

}
