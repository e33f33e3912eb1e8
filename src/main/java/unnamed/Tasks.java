package unnamed;

import javax.swing.SwingUtilities;

public final class Tasks {
    public static void scheduleLater(String name, Runnable task) {
        SwingUtilities.invokeLater(new SafeRunnable(task, name, new Exception()));
    }

    public static void schedule(String name, Runnable task) {
        scheduleLater(name, task);
    }

    public static void runOnEdt(String name, Runnable task) {
        submit(name, task);
    }

    public static void execute(String name, Runnable task) {
        submit(name, task);
    }

    public static void submit(String name, Runnable task) {
        Runnable safeTask = new SafeRunnable(task, name, new Exception());
        if (SwingUtilities.isEventDispatchThread()) {
            safeTask.run();
        } else {
            SwingUtilities.invokeLater(safeTask);
        }
    }
}
