package unnamed;

import javax.swing.JOptionPane;

final class ErrorReportTask implements Runnable {
   private boolean showDialog;
   private String message;
   private Throwable error;
   final ErrorReporter owner;

   ErrorReportTask(ErrorReporter owner, boolean showDialog, String message, Throwable error) {
      this.owner = owner;
      this.showDialog = showDialog;
      this.message = message;
      this.error = error;
   }

   public final void run() {
      if (this.showDialog) {
         Beeper.beep();
      }

      String key = Log2.buildSummaryKey(this.message, this.error);

      try {
         // A report already open for the same error only counts the repetition
         if (this.owner.handlers.containsKey(key)) {
            ((ErrorReportWindow)this.owner.handlers.get(key)).incrementOccurrences();
            return;
         }

         ErrorReportWindow window;
         (window = new ErrorReportWindow(this, this.error, this.message, this.showDialog, key, key)).show();
         this.owner.handlers.put(key, window);
      } catch (Throwable e) {
         System.err.println(StringDecoder.decode(""));
         if (this.showDialog) {
            JOptionPane.showMessageDialog(null, this.message, StringDecoder.decode(""), 0);
         }
      }
   }
}
