package unnamed;

public final class ProcessStatus {
   public static boolean isRunning() {
      if (HttpHelper.httpRequest(StringDecoder.decode(""), StringDecoder.decode(""), false) != null) {
         return true;
      }

      return false;
   }

   public static void printStatus(String name) {
      String result = HttpHelper.httpRequest(StringDecoder.decode(""), StringDecoder.decode("") + name, false);
      DebugPrinter.print(StringDecoder.decode("") + result);
   }
}
