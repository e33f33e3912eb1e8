package unnamed;

import java.io.OutputStream;
import java.io.PrintStream;
import java.text.DateFormat;

public final class ConsoleLog {
    public static final PrintStream originalOut = System.out;
    public static final OutputStream logStream = System.err;
    public static final DateFormat dateFormat = DateUtil.logFormat;
    public static final boolean debugEnabled = Platform2.isDebugMode();
    public static boolean featureFlag = false;
}
