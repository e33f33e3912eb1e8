package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class MessageHandlerBase
{

	private static final Map	pending		= new HashMap();
	private static int			nextId		= 1;
	private static final Scheduler	expiry		= new Scheduler(1)
	{
		public void run()
		{
			MessageHandlerBase.expire();
		}
	};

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

	public void handle(IncomingMessage m)
	{

		onTimeout(m);
	}

	public void onTimeout(IncomingMessage m)
	{

	}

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

	protected void onAbort()
	{

	}

	/**
	 * Gives the command a transaction id, if it has none, and waits for the reply to that id.
	 */
	public final void register(final TextReport command)
	{

		synchronized (MessageHandlerBase.pending)
		{
			if (command.getRowIndex() == -1)
			{
				command.setRowIndex(MessageHandlerBase.nextId++);
			}
			this.setReporter(command);
			this.reset();
			MessageHandlerBase.pending.put(new Integer(command.getRowIndex()), this);
		}
		MessageHandlerBase.expiry.start();
	}

	/**
	 * Lets go of the handler that waits for the reply to the request, whose link has closed.
	 */
	static void forget(final TextReport request)
	{

		synchronized (MessageHandlerBase.pending)
		{
			MessageHandlerBase.pending.remove(new Integer(request.getRowIndex()), request.getOwner());
		}
	}

	/**
	 * Gives up the waits whose reply is later than their time: each is reported, aborted and let go.
	 */
	static void expire()
	{

		final Set expired = new LinkedHashSet();
		synchronized (MessageHandlerBase.pending)
		{
			for (final Iterator it = MessageHandlerBase.pending.values().iterator(); it.hasNext();)
			{
				final MessageHandlerBase handler = (MessageHandlerBase) it.next();
				if (!handler.isInfinite() && handler.isExpired())
				{
					it.remove();
					expired.add(handler);
				}
			}
		}
		for (final Iterator it = expired.iterator(); it.hasNext();)
		{
			final MessageHandlerBase handler = (MessageHandlerBase) it.next();
			handler.trigger();
			handler.onAbort();
		}
	}

	/**
	 * Hands a reply to the handler registered for its transaction id; a handler that waits for more replies stays until it has its last.
	 *
	 * @return false if no handler waits for it
	 */
	public static boolean dispatch(final IncomingMessage reply)
	{

		final Integer id = new Integer(reply.getRowIndex());
		final MessageHandlerBase handler;
		synchronized (MessageHandlerBase.pending)
		{
			handler = (MessageHandlerBase) MessageHandlerBase.pending.get(id);
			// a handler that takes one reply no longer waits once it has it
			if (handler != null && !handler.isInfinite())
			{
				MessageHandlerBase.pending.remove(id);
			}
		}
		if (handler == null)
		{
			return false;
		}
		try
		{
			handler.handle(reply);
		}
		finally
		{
			synchronized (MessageHandlerBase.pending)
			{
				if (!handler.isInfinite())
				{
					MessageHandlerBase.pending.remove(id, handler);
				}
			}
		}
		return true;
	}

}
