package unnamed;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * The main text view of a connection tab: its output lines, in a panel that can be undocked into a window of its own.
 */
public final class OutputView extends DetachablePanel2 implements TextView, ContentViewer {
   public static final int LAYOUT = 1;
   public static final int PAINT = 2;
   public static final int SCROLL_TO_END = 4;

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

   public final void openFile(File file, CacheEntry item) {
      this.textArea.setText(FileUtils2.readText(file));
      this.textArea.setCaretPosition(0);
   }

   /** Redoes the given parts of the view, LAYOUT, PAINT and SCROLL_TO_END or-ed together */
   public final void refresh(int parts) {
      if ((parts & LAYOUT) != 0) {
         ComponentSizer.revalidateAll(this);
      }

      if ((parts & SCROLL_TO_END) != 0) {
         this.textArea.setCaretPosition(this.textArea.getDocument().getLength());
      }

      if ((parts & PAINT) != 0) {
         this.repaint();
      }
   }

   public final void reload() {
      SwingUtilities.updateComponentTreeUI(this);
      this.refresh(LAYOUT | PAINT);
   }
}
