package unnamed;

final class EventRecord {
    final long time;
    final String tag;
    final Severity severity;
    final Object data;

    EventRecord(String tag, Severity severity, Object data) {
        this.time = System.currentTimeMillis();
        this.tag = tag;
        this.severity = severity;
        this.data = data;
    }
}
