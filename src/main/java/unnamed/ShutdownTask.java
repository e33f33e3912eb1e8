package unnamed;

final class ShutdownTask implements Runnable
{
   private RegisterTask owner;

   ShutdownTask(RegisterTask parent)
   {
      super();
      owner = parent;
   }

   public final void run()
   {
      owner.owner.scheduler.runAll();
   }
}
