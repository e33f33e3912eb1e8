package unnamed;

import java.io.PrintStream;

public final class CallerResolver {
    private static final String[] loggingClasses = {
        CallerResolver.class.getName(), AppLog.class.getName(),
        LoggingStream.class.getName(), PrintStream.class.getName()
    };
    private static final boolean unresolved = new Throwable().getStackTrace().length == 0;

    public static boolean isUnresolved() {
        return unresolved;
    }

    // First stack frame outside the logging classes, as Class.method:line
    public static String resolve() {
        StackTraceElement[] frames = new Throwable().getStackTrace();
        for (int i = 0; i < frames.length; i++) {
            if (!isLoggingClass(frames[i].getClassName())) {
                String className = frames[i].getClassName();
                return className.substring(className.lastIndexOf('.') + 1) + "." + frames[i].getMethodName() + ":" + frames[i].getLineNumber();
            }
        }
        return "";
    }

    private static boolean isLoggingClass(String className) {
        for (int i = 0; i < loggingClasses.length; i++) {
            if (loggingClasses[i].equals(className)) {
                return true;
            }
        }
        return false;
    }
}
