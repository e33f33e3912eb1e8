package unnamed;

final class SessionCommand extends HandlerBase {
    
    private CommandRegistry registry;   
    
    SessionCommand(CommandRegistry registry, String... cmdNames) {
        super(cmdNames);
        this.registry = registry;
    }

    @Override
    public final void runCommand(Client console) {
        registry.context.restore(console.getProperties().snapshot());
    }

    @Override
    public final boolean accepts(Client console) {
	if (console.getMode() == 1)
	    return true;
	return false;
    }
    
}
