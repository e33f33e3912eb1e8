package unnamed;

import java.util.HashMap;
import java.util.Map;

final class ErrorReporter implements ErrorCallback {
    Map handlers = new HashMap();

    public final synchronized void onError(final String errorMessage, final Throwable error,
                                           final boolean fatal) {
        if (ConfigStore.keyQuaternary.getBoolean() || fatal) {
            final Runnable r = new ErrorReportTask(this, fatal, errorMessage, error);
            if (fatal)
                r.run();
            else
                Tasks.scheduleLater(StringCipher.decode(""), r);
        }
        if (fatal)
            System.exit(-1);
    }
}
