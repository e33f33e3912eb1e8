package unnamed;

import java.util.Date;
import java.util.LinkedList;

final class LogBuffer {
    private static final int MAX_ENTRIES = 500;

    private final LinkedList entries = new LinkedList();
    // Counts in absolute entry numbers, so that dropping old entries keeps them valid
    private int dropped = 0;
    private int shown = 0;

    public final synchronized void addEntry(EventRecord entry) {
        this.entries.addLast(entry);
        if (this.entries.size() > MAX_ENTRIES) {
            this.entries.removeFirst();
            this.dropped++;
        }
    }

    // Lists the entries, optionally only those not listed before, no older than maxAge ms (0: any age)
    // and containing the filter text (null: all)
    public final synchronized String formatEntries(boolean onlyNew, long maxAge, String filter) {
        StringBuilder buffer = new StringBuilder();
        long now = System.currentTimeMillis();
        int first = onlyNew ? Math.max(this.shown - this.dropped, 0) : 0;
        for (int i = first; i < this.entries.size(); i++) {
            EventRecord entry = (EventRecord) this.entries.get(i);
            if (maxAge > 0 && now - entry.time > maxAge) {
                continue;
            }
            String line = DateUtil.formatDateTime(new Date(entry.time)) + " " + entry.severity + " [" + entry.tag + "] " + entry.data;
            if (filter == null || line.indexOf(filter) != -1) {
                buffer.append(line).append("\n");
            }
        }
        this.shown = this.dropped + this.entries.size();
        return buffer.toString();
    }
}
