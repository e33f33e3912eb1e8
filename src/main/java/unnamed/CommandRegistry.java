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
  }
  
  public final synchronized void register(HandlerBase command)
  {
    commands.add(command);
  }
  
  /** The commands whose name starts with the typed /text */
  public final synchronized HandlerBase[] findCommands(Client console, String typed)
  {
    List found = new ArrayList();
    for (int i = 0; i < commands.size(); i++)
    {
      HandlerBase command = (HandlerBase)commands.get(i);
      if (command.matchesCommandPrefix(typed.trim())) {
        found.add(command);
      }
    }
    return (HandlerBase[])found.toArray(new HandlerBase[found.size()]);
  }
}
