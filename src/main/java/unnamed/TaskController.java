package unnamed;

/** A task that a ControlPanel starts, cancels, resets and finishes. */
public interface TaskController
{
   void start();

   boolean canStart();

   void cancel();

   boolean isCancellable();

   void reset();

   boolean canReset();

   void finish();

   boolean isFinished();

   boolean isRunning();

   void addListener(UpdateListener listener);
}
