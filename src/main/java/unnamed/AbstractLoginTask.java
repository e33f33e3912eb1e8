package unnamed;

abstract class AbstractLoginTask
extends Scheduler
{



	@Override
	public final String getName()
	{
		return StringCipher.decrypt( "" );
	}

	public abstract void login();
}
