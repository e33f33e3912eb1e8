package unnamed;

final class RemovePropertyCommand extends HandlerBase {
    
    RemovePropertyCommand(String... cmdNames) {
        super(cmdNames);
    }
    
    @Override
    public final void runCommand(Client console) {
        console.getProperties().removeProperty(StringDecoder.decode(""));
    }
    
    @Override
	public final boolean accepts(Client console) {
    	if (console.getMode() == 1)
    	    return true;
    	return false;
    }
}
