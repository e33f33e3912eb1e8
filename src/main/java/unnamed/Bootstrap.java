package unnamed;

public final class Bootstrap {
   public static void init() {
      Startup.register(new WinampSongSource());
      DefaultCommandGroup commands = new DefaultCommandGroup();
      commands.add(new ItemListCommand());
      ToolsCommandGroup tools = new ToolsCommandGroup();
      tools.addCommand(new ResolveCommand());
      CommandExecutor.register(commands);
      CommandExecutor.register(tools);
      CommandExecutor.register(new DefaultPlugins());
      if (PlatformCheck.isSupportedPlatform()) {
         Startup.register(new ITunesSongSource());
      }
      try {
         TokenReader reader = new TokenReader(AppPaths2.getResource(StringDecoder.decode("")));
         while (reader.hasNext()) {
            if (reader.isStartTagNamed(StringDecoder.decode(""))) {
               Startup.register(new TranslationRecord(reader));
            }
            reader.next();
         }
      } catch (Exception e) {
         Log2.logError(StringDecoder.decode(""), e);
      }
   }
}
