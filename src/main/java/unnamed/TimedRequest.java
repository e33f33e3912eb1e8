package unnamed;

final class TimedRequest extends TimedTask
{

  // the owner
  private TransferItem owner;


  /**
   * Creates a new TimedRequest object.
   */
  TimedRequest(TransferItem impl, SessionThread session, String data, boolean force)
  {
    super(session, data, force);
    owner = impl;
  }


  /**
   * Runs the task and reports runs taking longer than one second.
   */
  @Override
  public final boolean runTimed()
  {
    long t1 = System.currentTimeMillis();

    boolean result = super.runTimed();

    long timeDiff = System.currentTimeMillis() - t1;

    if (timeDiff > 1000)
    {
      String message = StringDecoder.decode("") + Format2.formatShort(timeDiff) + StringDecoder.decode("") + ConfigStore.getInt(StringDecoder.decode("")) + ")";
      owner.log(message);
      DebugPrinter.print(message);

      ConfigStore.setInt(StringDecoder.decode(""), ConfigStore.getInt(StringDecoder.decode("")) + 80);

      owner.onSlowRequest();
      resetTimer();
    }

    scheduledTime = computeScheduledTime();

    return result;
  }

}
