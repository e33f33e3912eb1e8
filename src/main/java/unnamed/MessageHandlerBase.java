package unnamed;

public abstract class MessageHandlerBase
{

	private TimeoutReporter	reporter;

	private long			timeoutMillis;
	private long			startTime;

	private boolean			infinite	= false;
	private boolean			fired		= false;

	public MessageHandlerBase()
	{

		this(45000, false);
	}

	public MessageHandlerBase(final byte marker)
	{

		this(60000, false);
	}

	public MessageHandlerBase(final char marker)
	{

		this(60000, true);
	}

	private MessageHandlerBase(final long timeout, final boolean isInfinite)
	{

		super();

		this.timeoutMillis = timeout;

		this.infinite = isInfinite;
	}

	public final boolean isInfinite()
	{

		return this.infinite;
	}

	public final void clearInfinite()
	{

		this.infinite = false;
	}

	public final void setReporter(final TimeoutReporter r)
	{

		this.reporter = r;
	}

	public final void reset()
	{

		this.startTime = System.currentTimeMillis();
	}

	public final boolean isExpired()
	{

		final long interval = System.currentTimeMillis() - this.startTime;

		final boolean expired = interval >= this.timeoutMillis;

		return expired;
	}

	public abstract void onTimeout(IncomingMessage m);

	public final TimeoutReporter getReporter()
	{

		return this.reporter;
	}

	public final void trigger()
	{

		if (!this.fired)
		{
			this.fired = true;

			this.report();
		}
	}

	protected void report()
	{

		final String details = StringDecoder.decode("") + (System.currentTimeMillis() - this.startTime) + StringDecoder.decode("") + this.reporter.describe(); //$NON-NLS-1$ //$NON-NLS-2$

		Log.error(details);
	}

	public void onDispose()
	{

	}

}
