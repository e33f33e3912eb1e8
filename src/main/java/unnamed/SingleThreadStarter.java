package unnamed;

/** Chat window action: sends a screenshot of the whole screen to the chat. */
final class SingleThreadStarter extends PlaceholderAction
{

	final ChatWindow owner;
	SingleThreadStarter(ChatWindow chatwindow)
	{
		owner = chatwindow;
	}
	@Override
	public final void run()
	{
		new FileLoadThread(this).start();
	}
}
