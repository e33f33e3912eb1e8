package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public abstract class CommandGroup extends Command2
{
    private Map /*<String,Command2>*/ commands = null;

    public final void add(Command2 command)
    {
        if(this.commands == null) this.commands = new HashMap();
        this.commands.put(command.getName(), command);
    }

    public final void addCommand(Command2 command)
    {
        add(command);
    }

    public final void addPlugin(Command2 command)
    {
        add(command);
    }

    @Override
    public void writeResult(String[] path, int depth, Console concon)
    {
        if(path.length > depth && !(path.length == 1 && path[0].length() == 0))
        {
            if(this.commands != null && this.commands.containsKey(path[depth]))
                ((Command2)this.commands.get(path[depth])).writeResult(path, depth + 1, concon);
            else
                concon.writeError(StringDecoder.decode("") + path[depth] + StringDecoder.decode("") + Arrays.toString(path) + "'");
        }
        else
        {
            concon.writeOutput(this.buildListing(path));
        }
    }

    @Override
    public final String getUsage(String[] path, int depth)
    {
        throw new IllegalStateException(StringDecoder.decode(""));
    }

    @Override
    public void writeResultWithProperties(String[] path, int depth, Console concon, Properties options)
    {
        if(path.length > depth && !(path.length == 1 && path[0].length() == 0))
        {
            if(this.commands != null && this.commands.containsKey(path[depth]))
                ((Command2)this.commands.get(path[depth])).writeResultWithProperties(path, depth + 1, concon, options);
            else
                concon.writeError(StringDecoder.decode("") + path[depth] + StringDecoder.decode("") + Arrays.toString(path) + "'");
        }
        else
        {
            concon.writeOutput(this.buildListing(path));
        }
    }

    private Command2[] subCommands()
    {
        if(this.commands != null)
            return (Command2[])this.commands.values().toArray(new Command2[0]);
        else
            return new Command2[0];
    }

    private String buildListing(String[] path)
    {
        StringBuffer result = new StringBuffer();
        result.append(this.buildHelp(path));
        if(this.getDescription() != null)
            result.append(this.getDescription());
        Command2[] subcoms = this.subCommands();
        if(subcoms.length == 0)
        {
            result.append(StringDecoder.decode(""));

        }
        else
        {
            Arrays.sort(subcoms, new TitleComparator());
            result.append(StringDecoder.decode(""));
            Command2[] sorted = subcoms; 
            int count = subcoms.length;
            for(int i = 0; i < count; ++i) 
            {
                Command2 command = sorted[i];
                result.append(StringDecoder.decode(""));
                result.append(StringDecoder.decode("") + (path.length == 0 ? "" : path[path.length - 1]) + "/" + command.getName()
                        + StringDecoder.decode("") + command.getTitle() + StringDecoder.decode(""));
                if(command.getDescription() != null)
                    result.append(StringDecoder.decode("") + command.getDescription());
                result.append(StringDecoder.decode(""));
            }
            result.append(StringDecoder.decode(""));
        }
        return result.toString();
    }
}
