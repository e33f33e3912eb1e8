package unnamed;

import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

final class ScrollRefresher implements Runnable {
    private JScrollPane scrollPane;
    private int pos;

    ScrollRefresher(JScrollPane scrollPane, int pos) {
        this.scrollPane = scrollPane;
        this.pos = pos;
    }

    public final void run() {
        JScrollBar bar = scrollPane.getVerticalScrollBar();
        bar.setValue(Math.min(pos, bar.getMaximum()));
    }
}
