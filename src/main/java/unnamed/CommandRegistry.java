package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The commands a connection tab's chats take, as they are completed from what is typed.
 */
public final class CommandRegistry
{
  final AppContext context;
  private final List commands = new ArrayList();
  
  public CommandRegistry(AppContext context)
  {
    this.context = context;
    register(new ClearScreenCommand(StringDecoder.decode("")));
    register(new RemovePropertyCommand(StringDecoder.decode("")));
    register(new SetPropertyFromPairCommand(StringDecoder.decode(""), StringDecoder.decode("")));
    register(new SetPropertyValue(StringDecoder.decode(""), StringDecoder.decode("")));
    register(new PrintPropertyCommand(StringDecoder.decode(""), StringDecoder.decode("")));
    register(new SessionCommand(this, StringDecoder.decode("")));
    register(new HandlerBase(StringDecoder.decode("")) {
      public void runCommand(Client console) {
        new ReportThread(console).start();
      }
    });
    register(new PrefixCommand(StringDecoder.decode(""), StringDecoder.decode("")) {
      public void handle(Client console, String text) {
        new ResolveThread(text, console).start();
      }
    });
  }
  
  public final synchronized void register(BaseCommand command)
  {
    commands.add(command);
  }
  
  /** The commands whose name starts with the typed /text, of those the window takes */
  public final synchronized BaseCommand[] findCommands(Client console, String typed)
  {
    List found = new ArrayList();
    for (int i = 0; i < commands.size(); i++)
    {
      BaseCommand command = (BaseCommand)commands.get(i);
      if (command.matchesCommandPrefix(typed.trim()) && command.accepts(console)) {
        found.add(command);
      }
    }
    return (BaseCommand[])found.toArray(new BaseCommand[found.size()]);
  }

  /**
   * Runs the typed /command in the chat window: a registered command the window accepts runs at once, one it
   * refuses is told unsupported, a path into the command tree runs on its own thread. Any other text is not taken,
   * and is sent on.
   */
  public final boolean dispatch(Client console, String typed)
  {
    String text = typed.trim();
    if (!text.startsWith("/"))
      return false;
    BaseCommand[] all;
    synchronized (this)
    {
      all = (BaseCommand[])commands.toArray(new BaseCommand[commands.size()]);
    }
    boolean refused = false;
    for (int i = 0; i < all.length; i++)
    {
      if (all[i].matchesCommand(text)) {
        if (all[i].accepts(console)) {
          all[i].execute(console, text);
          return true;
        }
        refused = true;
      }
    }
    if (refused) {
      console.showUnsupported(text);
      return true;
    }
    if (!CommandExecutor.handles(text.substring(1)))
      return false;
    new CommandThread(text, text, console).start();
    return true;
  }
}
