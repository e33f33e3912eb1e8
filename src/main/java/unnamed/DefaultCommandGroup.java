package unnamed;

/**
 * Command group with its default commands.
 */
public final class DefaultCommandGroup extends CommandGroup{
	public DefaultCommandGroup(){
		add(new OpenCommand());
		add(new CloseCommand());
		add(new ClearCommand());
	}

	@Override
	public final String getName(){
		return StringDecoder.decode("");
	}
}
