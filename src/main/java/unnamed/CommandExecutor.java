package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The root of the command tree: runs a typed path of command names and gives back what the command wrote.
 */
public final class CommandExecutor extends CommandGroup
{
    private static final CommandExecutor root = new CommandExecutor();
    private static final Set names = new HashSet();

    @Override
    public final String getName()
    {
        return "";
    }

    /** Adds a command or command group at the top of the tree */
    public static void register(Command2 command)
    {
        synchronized (root)
        {
            root.add(command);
            names.add(command.getName());
        }
    }

    /** Whether the path starts with the name of a command at the top of the tree */
    public static boolean handles(String path)
    {
        synchronized (root)
        {
            String[] parts = path.split("/");
            return parts.length > 0 && names.contains(parts[0]);
        }
    }

    /**
     * Runs the path, its names parted by '/', and returns the command's output or error, or null when it wrote nothing.
     */
    public static String execute(String path)
    {
        Output output = new Output();
        synchronized (root)
        {
            root.writeResult(path.split("/"), 0, output);
        }
        return output.text == null ? null : output.text.toString();
    }

    private static final class Output implements Console
    {
        StringBuffer text;

        public final void writeOutput(String line)
        {
            append(line);
        }

        public final void writeError(String line)
        {
            append(line);
        }

        private void append(String line)
        {
            if (line == null)
                return;
            if (text == null)
                text = new StringBuffer();
            else
                text.append('\n');
            text.append(line);
        }
    }
}
