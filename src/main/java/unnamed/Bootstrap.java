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
   }
}
