package unnamed;

public final class ToolsCommandGroup extends CommandGroup {

	public ToolsCommandGroup() {
		addCommand( new PrimaryToolCommand() );
		addCommand( new SecondaryToolCommand() );
	}

	@Override
	public final String getName() {
		return StringDecoder.decode("");
	}

	@Override
	public final String getTitle() {
		return StringDecoder.decode("");
	}
}
