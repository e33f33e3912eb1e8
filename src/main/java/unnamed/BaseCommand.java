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

    /** Whether the command may be used in the chat window; by default in every one */
    public boolean accepts(Client app)
    {
        return true;
    }
}
