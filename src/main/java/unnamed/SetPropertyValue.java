package unnamed;

final class SetPropertyValue extends PrefixCommand {
    
    SetPropertyValue(String cmdName, String help) { super(cmdName, help);
    }
    @Override
    public final void handle(Client console, String arg) {
        console.getProperties().setProperty(StringDecoder.decode(""), arg);
    }
    
    @Override
	public final boolean accepts(Client console) {
    	if (console.getMode() == 1)
    	    return true;
    	return false;
    }
}
