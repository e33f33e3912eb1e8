package unnamed;

final class SafeRunnable implements Runnable {

    private Runnable runnable;
    private String name;
    private Exception reportedError;

    SafeRunnable(final Runnable runnable, final String name, final Exception reportedError) {
        this.runnable = runnable;
        this.name = name;
        this.reportedError = reportedError;
    }

    public final void run() {
        try {
            runnable.run();
        } catch (final Throwable ex) {
            Log2.logChained(StringCipher.decode("") + name + ")", ex,
                            reportedError);
        }
    }
}
