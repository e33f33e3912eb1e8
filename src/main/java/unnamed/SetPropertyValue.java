package unnamed;

final class SetPropertyValue extends PrefixCommand {
    
    SetPropertyValue(String cmdName, String help) { super(cmdName, help);
    }
    @Override
    public final void handle(Client console, String arg) {
        console.getCurrentChannel().setProperty(StringDecoder.decode(""), arg);
    }
    
    @Override
	public final boolean accepts(Client console) {
    	if (console.getMemberCount() == 1)
    	    return true;
    	return false;
    }
}
