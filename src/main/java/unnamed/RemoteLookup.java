package unnamed;

import java.util.Properties;

public final class RemoteLookup {
  private static final String[] serverUrls = {
      StringDecoder.decode(""),
      StringDecoder.decode(""),
  };

  private static Properties settings = new Properties();

  static {
    settings.setProperty(
        "N",
        StringDecoder.decode(""));
    settings.setProperty("E", StringDecoder.decode(""));
    settings.setProperty(
        "D",
        StringDecoder.decode(""));
    settings.setProperty(
        "P",
        StringDecoder.decode(""));
    settings.setProperty(
        "Q",
        StringDecoder.decode(""));
    settings.setProperty(
        "U",
        StringDecoder.decode(""));
  }

  // Tries each server in order and returns the first answer.
  public static String query(String text) {
    for (int i = 0; i < RemoteLookup.serverUrls.length; ++i) {
      String result;
      if ((result = queryServer(text, i)) != null) {
        return result;
      }
    }

    return null;
  }

  private static String queryServer(String text, int index) {
    LineConnection connection = new LineConnection(RemoteLookup.serverUrls[index]);
    try {
      try {
        connection.connect();
        connection.send(encrypt(text) + "\r\n");
        String line;
        if ((line = connection.readLine()) == null) {
          return null;
        }
        return decrypt(line);
      } finally {
        try {
          connection.disconnect();
        } catch (Throwable e) {}
      }
    } catch (Throwable e) {
      return null;
    }
  }

  private static String encrypt(String text) {
    return RsaCodec.encrypt(settings, text);
  }

  private static String decrypt(String text) {
    return RsaCodec.decrypt(settings, text);
  }
}
