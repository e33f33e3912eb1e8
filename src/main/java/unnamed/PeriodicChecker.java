package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PeriodicChecker extends Thread {
   public static final PeriodicChecker INSTANCE = new PeriodicChecker();
   private List tasks;

   public PeriodicChecker() {
      this.tasks = new ArrayList();
      this.setPriority(1);
      this.start();
   }

   // Checks the tasks about once a second
   @Override
   public final void run() {
      while(true) {
         long start = System.currentTimeMillis();
         this.runTasks();
         long elapsed = System.currentTimeMillis() - start;

         try {
            sleep(Math.max(0L, 1000L - elapsed));
         } catch (InterruptedException e) {
            ;
         }
      }
   }

   private synchronized void runTasks() {
      Iterator iterator = this.tasks.iterator();

      while(iterator.hasNext()) {
         ScheduledTask task = (ScheduledTask)iterator.next();
         processTask(task);
      }

   }

   public final synchronized void dumpTasks() {
      Iterator iterator = this.tasks.iterator();

      while(iterator.hasNext()) {
         ScheduledTask task = (ScheduledTask)iterator.next();
         DebugPrinter.print(StringDecoder.decode("") + task);
      }

   }

   private static void processTask(ScheduledTask task) {
      if (task == null) {
         System.err.println(StringDecoder.decode(""));
      } else {
         if (!task.isRunning() && task.isDue()) {
            TaskRunner.submit(task);
         }

      }
   }
}
