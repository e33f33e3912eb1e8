package unnamed;

import java.awt.IllegalComponentStateException;

final class AppUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
  private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

  @Override
public void uncaughtException(Thread t, Throwable ex) {
    try {
      if (ex instanceof IllegalComponentStateException &&
          ex.toString().contains(StringDecoder.decode(""))) {
        // Ignored entirely; not passed on to the default handler
        return;
      } else {
        Log2.logDebug(StringDecoder.decode(""), ex);
      }
    } catch (Throwable t2) {
    }

    if (defaultHandler != null)
      defaultHandler.uncaughtException(t, ex);
    else
      ex.printStackTrace();
  }
}
