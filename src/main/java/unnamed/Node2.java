package unnamed;

import java.util.List;

public interface Node2
{
  void handleSelect(Command paramICommand);

  void handleDrop(Event paramIEvent);

  void handleAdd(Command paramICommand, List paramList);

  boolean canHandle(Command paramICommand);

  void dispose();
}
