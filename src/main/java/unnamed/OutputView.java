package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * The main text view of a connection tab: its output lines, in a panel that can be undocked into a window of its own.
 */
public final class OutputView extends DetachablePanel2 implements TextView {
   private final JTextArea textArea = new JTextArea();
   private final JScrollPane scrollPane = new JScrollPane(this.textArea);

   public OutputView() {
      this.setLayout(new BorderLayout());
      this.textArea.setEditable(false);
      this.textArea.setLineWrap(true);
      this.add(this.scrollPane, BorderLayout.CENTER);
   }

   public final JComponent getViewComponent() {
      return this.getPanel();
   }

   public final int getLineCount() {
      return this.textArea.getLineCount();
   }

   public final int getVisibleLineCount() {
      int rowHeight = this.textArea.getFontMetrics(this.textArea.getFont()).getHeight();
      return rowHeight > 0 ? this.scrollPane.getViewport().getExtentSize().height / rowHeight : 0;
   }

   public final void enable() {
      super.enable();
      this.textArea.setEnabled(true);
   }

   public final void disable() {
      super.disable();
      this.textArea.setEnabled(false);
   }
}
