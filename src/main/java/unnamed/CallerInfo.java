package unnamed;

public final class CallerInfo {
    // The current thread's stack, without this method's own frames
    public static String getCallSite() {
        StackTraceElement[] frames = Thread.currentThread().getStackTrace();
        StringBuilder buffer = new StringBuilder();
        for (int i = 2; i < frames.length; i++) {
            buffer.append("\n\t").append(frames[i]);
        }
        return buffer.toString();
    }
}
