package unnamed;

/**
 * A chat command typed in the message editor as /name.
 */
public abstract class BaseCommand
{
    public abstract boolean matchesCommand(String message);

    public abstract boolean matchesCommandPrefix(String message);

    public abstract void execute(Client app, String message);

    public abstract String getCommand();

    public boolean accepts(Client app)
    {
        return true;
    }
}
