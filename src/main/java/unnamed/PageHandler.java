package unnamed;

import java.util.Arrays;

/**
 * A command whose first argument names a connection tab: it shows the tab's page, or runs one of its sub-commands for the tab.
 */
public abstract class PageHandler extends CommandGroup
{
    protected boolean canHandle(String[] path)
    {
        return DefaultPlugins.resolveFromArgs(path) != null;
    }

    protected abstract String renderPage(String[] path);

    public final void addChild(Command2 command)
    {
        add(command);
    }

    protected final String renderHeader(String[] path)
    {
        return buildHelp(path);
    }

    @Override
    public final void writeResult(String[] path, int depth, Console concon)
    {
        if(path.length <= depth || !canHandle(path))
            concon.writeError(StringDecoder.decode("") + Arrays.toString(path));
        else if(path.length > depth + 1)
            super.writeResult(path, depth + 1, concon);
        else
            concon.writeOutput(renderPage(path));
    }
}
