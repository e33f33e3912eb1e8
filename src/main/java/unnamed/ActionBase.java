package unnamed;

/**
 * A command group over an editable set of properties: it holds the commands that read, set and list them.
 */
public abstract class ActionBase extends CommandGroup
{
    public ActionBase()
    {
        add(new GetPropertyCommand(this));
        add(new SetPropertyCommand(this));
        add(new ListPropertiesCommand(this));
    }

    public abstract Command execute(String[] path);

    public abstract boolean isAvailable();
}
