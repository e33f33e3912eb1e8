package unnamed;

import javax.swing.SwingUtilities;

/**
 * Hands the command line's arguments on: to the instance already running, or else opens the first at once and each further one later, while an item is open.
 * As a thread it is also the worker the converter starts (ConvertThread).
 */
public class CommandHandler extends Thread
{
    Content currentItem;

    final void select(Content item)
    {
        currentItem = item;
        StartupLauncher.openArgument(item.getText(), false);
    }

    public static void handle(String parameter[])
    {
        boolean running = SingleInstance.isRunning();
        CommandHandler handler = new CommandHandler();
        for(int i = 1; i < parameter.length; i++)
        {
            if(running)
            {
                SingleInstance.forward(parameter[i]);
            } else if(handler.currentItem == null)
            {
                handler.select(new TextItem(parameter[i]));
            } else
            {
                SwingUtilities.invokeLater(new DeferredSelect(handler, new TextItem(parameter[i])));
            }
        }
    }
}
