package unnamed;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain GET requests: the text of the answer, or null when the server does not answer with one.
 */
public final class HttpHelper {
   private static final int TIMEOUT = 5000;

   public static String httpRequest(String host, String path, boolean secure) {
      HttpURLConnection connection = null;
      try {
         connection = (HttpURLConnection) new URL((secure ? "https://" : "http://") + host + path).openConnection();
         connection.setConnectTimeout(TIMEOUT);
         connection.setReadTimeout(TIMEOUT);
         if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            return null;
         }
         InputStream in = connection.getInputStream();
         try {
            return TextBytes.readAll(in);
         } finally {
            in.close();
         }
      } catch (Exception e) {
         Log.debugError(host + path, e);
         return null;
      } finally {
         if (connection != null) {
            connection.disconnect();
         }
      }
   }
}
