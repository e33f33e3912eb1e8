package unnamed;

public interface ProgressDisplay extends ItemsListener
{
   void setBusy(boolean busy);

   void setProgress(int progress);

   void dispose();

   boolean onMessage(SessionThread thread, String text);
}
