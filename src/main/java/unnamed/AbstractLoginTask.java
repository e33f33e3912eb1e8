package unnamed;

abstract class AbstractLoginTask
extends Scheduler
{

	AbstractLoginTask(int intervalSeconds)
	{
		super(intervalSeconds);
	}

	@Override
	public final String getName()
	{
		return StringCipher.decrypt( "" );
	}

	public abstract void login();
}
