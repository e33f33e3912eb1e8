package unnamed;

/**
 * Prints a single property value to a given console.
 *
 */
final class PrintPropertyCommand extends PrefixCommand {
    
    PrintPropertyCommand(String cmdName, String help) {
        super(cmdName, help);
    }
    
    @Override
    public final void handle(Client console, String arg) {
        String value = console.getProperties().getProperty(arg);
        console.print(arg + " : " + value);
    }
    
    @Override
	public final boolean accepts(Client console) {
    	if (console.getMode() == 1)
    	    return true;
    	return false;
    }
}
