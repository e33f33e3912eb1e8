package unnamed;

public final class ThreadUtils
{
  public static void startThread(String threadName, Runnable job)
  {
    Exception ex = new Exception();
    new ThreadRunner(StringDecoder.decode("") + threadName, job, threadName, ex).start();
  }
  
  public static void sleep(long duration)
  {
    try
    {
      Thread.sleep(duration);
    }
    catch (InterruptedException e) {}
  }
  
  public static void startMinPriorityThread(String threadName, Runnable job)
  {
    Exception ex = new Exception();
    Thread thread;
    (thread = new MinPriorityThread(StringDecoder.decode("") + threadName, job, threadName, ex)).setPriority(1);
    thread.start();
  }
}
