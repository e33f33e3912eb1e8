package unnamed;

/**
 * Runs a console command on its own thread and prints the result to the console.
 *
 */
final class CommandThread extends Thread {
	
    private String command;
    private Client console;
    
    CommandThread(String threadName, String command, Client console) {
        super(threadName);
        this.command = command;
        this.console = console;
    }
    
    @Override
    public final void run() {
        String result;
	try {
	    String toExecute = command.substring(1);
	    result = CommandExecutor.execute(toExecute);
	}
	catch (Exception e) {
	    result = StringDecoder.decode("") + command + ": " + e;
	    e.printStackTrace();
	}
	if (result == null) result = Messages.formatText(StringDecoder.decode(""), command);
	
	console.print(result);
    }
}
