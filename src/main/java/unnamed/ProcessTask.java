package unnamed;

final class ProcessTask extends Scheduler
{
   private ExpiringMap worker;

   ProcessTask(ExpiringMap worker)
   {
      super();
      this.worker = worker;
   }

   @Override
   public final String getName()
   {
      return StringDecoder.decode("");
   }

   @Override
   public final void run()
   {
      worker.expireStale();
   }
}
