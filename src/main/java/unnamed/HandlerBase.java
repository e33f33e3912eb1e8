package unnamed;

public abstract class HandlerBase extends BaseCommand
{
    private String[] names;

    public HandlerBase(String... names)
    {
        this.names = names;
    }

    public final boolean matchesCommand(String message)
    {
        String[] all = names;
        int count = all.length;
        for(int i = 0; i < count; i++)
        {
            String source = all[i];

            if(message.equalsIgnoreCase("/" + source))
            {
                return true;
            }
        }

        return false;
    }

    public final boolean matchesCommandPrefix(String message)
    {
        if (message.startsWith("/"))
        {
            String[] all = names;
            int count = all.length;
            for (int i = 0; i < count; i++)
            {
                String source = all[i];
                if(source.toLowerCase().startsWith(message.toLowerCase().substring(1)))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public final void execute(Client app, String message)
    {
        runCommand(app);
    }

    public abstract void runCommand(Client app);


    public final String getCommand()
    {
        return "/" + names[0];
    }
}
