package unnamed;

import java.awt.Insets;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;

public final class SystemMonitorPanel extends JPanel {
   private JProgressBar progressBar;
   private Scheduler refreshTimer;
   int phase = 0;

   public SystemMonitorPanel() {
      this.setLayout(new BoxLayout(this, 0));
      this.progressBar = new JProgressBar();
      this.progressBar.addMouseListener(new ProgressMouseListener(this));
      this.progressBar.setStringPainted(true);
      this.add(this.progressBar);
      JButton button;
      (button = new JButton(LocaleCatalog.loadIcon(StringDecoder.decode("")))).setMargin(
         new Insets(0, 0, 0, 0)
      );
      button.addMouseListener(new PressIgnoringListener());
      this.add(button);
      this.refreshTimer = new ProgressRefresher(this);
   }

   public final void setVisible(boolean isVisible) {
      super.setVisible(isVisible);
      if (isVisible) {
         this.refreshTimer.start();
      } else {
         this.refreshTimer.stop();
      }
   }

   final void updateProgress() {
      this.progressBar.setValue(MemoryStats.getUsedMemoryPercent());
      if (this.phase == 0) {
         this.progressBar
            .setString(
               StringDecoder.decode("")
                  + MemoryStats.describeMemory()
                  + ", "
                  + ThreadCounter.getThreadCount()
                  + StringDecoder.decode("")
            );
      } else if (this.phase == 1) {
         this.progressBar.setString(StringDecoder.decode("") + MemoryReport.getTotalMemoryUsage());
      } else if (this.phase == 2) {
         long time;
         this.progressBar
            .setString(
               StringDecoder.decode("")
                  + Format2.formatShortLimited(time = ProcessStats.getProcessCpuTime(), 2)
                  + " / "
                  + Format2.formatShortLimited(Version.getUptime(), 2)
            );
      } else {
         this.phase = 0;
         this.updateProgress();
      }
   }
}
