package unnamed;

/**
 * A command group over an editable set of properties: it holds the commands that read, set and list them.
 */
public abstract class ActionBase extends CommandGroup
{
    public ActionBase()
    {
        addSubCommand(new GetPropertyCommand(this));
        addSubCommand(new SetPropertyCommand(this));
        addSubCommand(new ListPropertiesCommand(this));
    }

    public abstract Command execute(String[] path);

    public abstract boolean isAvailable();
}
