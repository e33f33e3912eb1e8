package unnamed;

/**
 * Background thread that passes a single command string to the script runner.
 */
final class ScriptThread extends Thread
{
	private String command;



	/**
	 * Creates a thread that will launch the given command string when started.
	 *
	 * @param cmdStr The command string to pass to {@link ScriptRunner#launch(String)}.
	 */
	ScriptThread(String cmdStr)
	{
		this.command=cmdStr;
	}



	/**
	 * Executes the trimmed command string via {@link ScriptRunner#launch(String)}.
	 */
	@Override
	public final void run()
	{
		ScriptRunner.launch(command.trim());
	}
}
