package unnamed;

public final class ThrowableFormatter {
    // Exception type and the frame it was thrown from; stays the same across repeats of one error
    public static String formatSignature(Throwable error) {
        StackTraceElement[] frames = error.getStackTrace();
        if (frames.length == 0) {
            return error.getClass().getName();
        }
        return error.getClass().getName() + " " + frames[0];
    }

    public static String formatStackTrace(Throwable error, String indent) {
        StringBuilder buffer = new StringBuilder(error.toString());
        StackTraceElement[] frames = error.getStackTrace();
        for (int i = 0; i < frames.length; i++) {
            buffer.append("\n").append(indent).append(frames[i]);
        }
        return buffer.toString();
    }
}
