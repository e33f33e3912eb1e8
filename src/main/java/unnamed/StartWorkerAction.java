package unnamed;

/** Chat window action: sends a screenshot of the chat's window to the chat. */
final class StartWorkerAction extends PlaceholderAction
{

	final ChatWindow context;
	StartWorkerAction(ChatWindow chatwindow)
	{
		context = chatwindow;
	}
	@Override
	public final void run()
	{
		new FileChooserThread(this).start();
	}
}
