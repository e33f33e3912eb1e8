package unnamed;

public final class CommandHandler
{
    public static void handle(String parameter[])
    {
        boolean running = SingleInstance.isRunning();
        for(int i = 1; i < parameter.length; i++)
        {
            if(running)
            {
                SingleInstance.forward(parameter[i]);
            } else
            {
                StartupLauncher.openArgument(parameter[i], false);
            }
        }
    }
}
