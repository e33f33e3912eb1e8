package unnamed;

/**
 * A chat command typed as /name followed by its argument.
 */
public abstract class PrefixCommand extends BaseCommand
{
    private String name;
    final String help;

    public PrefixCommand(String name, String help)
    {
        this.name = name;
        this.help = help;
    }

    public final boolean matchesCommand(String message)
    {
        String command = "/" + name;
        return message.equalsIgnoreCase(command)
            || message.regionMatches(true, 0, command + " ", 0, command.length() + 1);
    }

    public final boolean matchesCommandPrefix(String message)
    {
        return message.startsWith("/") && name.toLowerCase().startsWith(message.toLowerCase().substring(1));
    }

    public final void execute(Client app, String message)
    {
        int start = name.length() + 2;
        handle(app, message.length() > start ? message.substring(start) : "");
    }

    public abstract void handle(Client app, String arg);

    public final String getCommand()
    {
        return "/" + name;
    }
}
