package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Log2 {
   private static boolean silenced = false;
   private static List listeners = new ArrayList();

   public static void addListener(ErrorCallback listener) {
      listeners.add(listener);
   }

   public static void error(String message) {
      logError(message, null);
   }

   public static void logThrowable(Throwable error) {
      logError(null, error);
   }

   public static void handleException(String message) {
      logError(message, new Exception());
   }

   public static void logError(String message, Throwable error) {
      emit(message, error, false, null);
   }

   public static void logMessage(String message, String detail) {
      logWithDetail(message, new Exception(), detail);
   }

   public static void logWithDetail(String message, Throwable error, String detail) {
      emit(message, error, false, detail);
   }

   public static void logChained(String message, Throwable error, Throwable cause) {
      logChainedWithDetail(message, error, cause, null);
   }

   public static void logChainedWithDetail(String message, Throwable error, Throwable cause, String detail) {
      Throwable root = error;

      while(root.getCause() != null) {
         root = root.getCause();
      }

      root.initCause(cause);
      emit(message, error, false, detail);
   }

   private static void notifyListeners(String message, Throwable error, boolean fatal) {
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         ErrorCallback listener = (ErrorCallback)iterator.next();

         try {
            listener.onError(message, error, fatal);
         } catch (Throwable ignored) {
            ;
         }
      }

   }

   public static void logDebug(String message, Throwable error) {
      if (Platform2.isDebugEnabled()) {
         logError(message, error);
      }
   }

   public static void logDebug(Throwable error) {
      logDebug(null, error);
   }

   public static void logDebugMessage(String message) {
      logDebug(message, new Exception(StringDecoder.decode("")));
   }

   public static void fatal(String message) {
      fatal(message, new Exception());
   }

   public static void fatal(String message, Throwable error) {
      emit(message, error, true, null);
   }

   public static void fatalMessage(String message) {
      fatal(message);
   }

   public static void logFatal(String message, Throwable error) {
      fatal(message, error);
   }

   public static void fatalWithDetails(String message, Throwable error, String detail) {
      fatal(message, error, detail);
   }

   public static void fatal(String message, Throwable error, String detail) {
      emit(message, error, true, detail);
   }

   // Key that identifies repeated reports of the same error
   public static String buildSummaryKey(String message, Throwable error) {
      StringBuffer buffer = new StringBuffer();
      if (error == null) {
         buffer.append(message);
      } else {
         buffer.append(message);
         buffer.append(ThrowableFormatter.formatSignature(error) + "\n");
         if (error.getCause() != null) {
            buffer.append(ThrowableFormatter.formatSignature(error.getCause()) + "\n");
         }
      }

      return StringUtil.truncateRaw(TextEncoder.encode(buffer.toString()), 8);
   }

   private static String buildReport(String message, Throwable error, boolean fatal, String detail) {
      StringBuffer buffer = new StringBuffer();
      buffer.append("A " + (fatal ? StringDecoder.decode("") : "") + StringDecoder.decode(""));
      buffer.append(StringDecoder.decode("") + DateUtil.currentTimestamp() + "\n");
      buffer.append(StringDecoder.decode("") + (message == null ? StringDecoder.decode("") : message) + "\n");
      buffer.append(StringDecoder.decode("") + buildSummaryKey(message, error) + "\n");
      if (error != null) {
         buffer.append(StringDecoder.decode(""));
         buffer.append(ThrowableFormatter.formatStackTrace(error, "\t\t") + "\n");
         if (error.getCause() != null) {
            buffer.append(StringDecoder.decode(""));
            buffer.append(ThrowableFormatter.formatStackTrace(error.getCause(), "\t\t") + "\n");
         }
      } else {
         buffer.append(StringDecoder.decode(""));
      }

      if (detail != null) {
         buffer.append(StringDecoder.decode(""));
         buffer.append("\t\t" + detail.replace("\n", "\n\t\t"));
      }

      buffer.append("\n");
      return buffer.toString();
   }

   // After a fatal report all later reports are suppressed
   private static void emit(String message, Throwable error, boolean fatal, String detail) {
      if (!silenced) {
         if (fatal) {
            silenced = true;
         }

         System.err.println(buildReport(message, error, fatal, detail));
         notifyListeners(message, error, fatal);
      }

   }
}
