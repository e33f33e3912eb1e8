package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLog {
    private static final List listeners = new CopyOnWriteArrayList();

    public static void addListener(Logger listener) {
        listeners.add(listener);
    }

    public static void removeListeners() {
        listeners.clear();
    }

    public static void print(String message) {
        String event = CallerResolver.resolve();
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Logger) iterator.next()).info(event, message);
        }
    }

    public static void logError(String message, Exception e) {
        String event = CallerResolver.resolve();
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            ((Logger) iterator.next()).error(event, message, e);
        }
    }
}
