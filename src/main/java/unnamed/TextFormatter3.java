package unnamed;

import java.io.InputStream;

/**
 * Runs AppleScript text through the system's script runner and gives back what it prints.
 */
public final class TextFormatter3 {
    private static final String RUNNER = "osascript";

    /** The trimmed output of the script, or null when it cannot be run or fails */
    public static String formatMacText(String script) {
        try {
            Process process = new ProcessBuilder(RUNNER, "-e", script).redirectErrorStream(true).start();
            process.getOutputStream().close();
            InputStream in = process.getInputStream();
            String output;
            try {
                output = TextBytes.readAll(in);
            } finally {
                in.close();
            }
            if (process.waitFor() != 0) {
                return null;
            }
            return output.trim();
        } catch (Exception e) {
            AppGlobals.systemLog.debug(script + " " + e);
            return null;
        }
    }
}
