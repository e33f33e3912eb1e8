package unnamed;

import java.util.Properties;

/**
 * A command of a command tree, reached by the path of names typed to it; the path elements after its own name are its arguments.
 */
public abstract class Command2
{
    public abstract String getName();

    public String getTitle()
    {
        return getName();
    }

    public String getDescription()
    {
        return null;
    }

    public abstract String getUsage(String[] path, int depth);

    public void writeResult(String[] path, int depth, Console concon)
    {
        concon.writeOutput(getUsage(path, depth));
    }

    public void writeResultWithProperties(String[] path, int depth, Console concon, Properties options)
    {
        writeResult(path, depth, concon);
    }

    /** The head of the command's answer: its title and the path it was reached by */
    public final String buildHelp(String[] path)
    {
        StringBuffer help = new StringBuffer(getTitle());
        help.append(" (");
        for(int i = 0; i < path.length; i++)
            help.append('/').append(path[i]);
        help.append(")\n");
        return help.toString();
    }
}
