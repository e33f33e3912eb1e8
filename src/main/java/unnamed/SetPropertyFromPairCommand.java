package unnamed;

final class SetPropertyFromPairCommand extends PrefixCommand {
    
    SetPropertyFromPairCommand(String cmdName, String help) {
        super(cmdName, help);
    }
    
    @Override
    public final void handle(Client console, String arg) {
        String pair = arg;
        if (arg.indexOf(" ") != -1) {
            String propertyName = pair.substring(0, pair.indexOf(" "));
            String propertyValue = pair.substring(pair.indexOf(" ") + 1);
            console.getProperties().setProperty(propertyName, propertyValue);
        }
    }
    
    @Override
    public final boolean accepts(Client console) {
	if (console.getMode() == 1)
	    return true;
	return false;
    }
}
