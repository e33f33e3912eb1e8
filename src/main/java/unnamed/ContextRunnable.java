package unnamed;

final class ContextRunnable extends PlaceholderAction
{

	private ChatWindow context;
	ContextRunnable(ChatWindow chatwindow)
	{
		context = chatwindow;
	}
	@Override
	public final void run()
	{
		context.view.getController().refresh();
	}
}
