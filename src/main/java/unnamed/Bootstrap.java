package unnamed;

public final class Bootstrap {
   public static void init() {
      Startup.register(new WinampSongSource());
   }
}
