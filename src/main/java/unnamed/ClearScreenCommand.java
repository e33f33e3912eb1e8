package unnamed;

/**
 * Console command that sends a fixed text to the console's screen.
 */
final class ClearScreenCommand extends HandlerBase {
    ClearScreenCommand(String... cmdNames) {
        super(cmdNames);
    }
    
    @Override
    public final void runCommand(Client console) {
        console.printMessage(StringDecoder.decode(""));
    }
}
