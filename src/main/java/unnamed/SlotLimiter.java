package unnamed;

/**
 * Utility callback for limiting access to a number of available slots. Handlers
 * should call the <b>acquire</b> and <b>release</b> methods when acquiring
 * slots (eg when establishing connections) and release slots (eg when
 * connections are teared down) respectively.
 */
public final class SlotLimiter
{
	/** Total available number of slot */
	private int						maxSlots;

	/** Currently acquired number of slot */
	private int						activeSlots	= 0;

	/** Construct a new SlotLimiter with default max=3 & used=0 */
	public SlotLimiter()
	{	maxSlots = 3;  }

	/** true, if all slots are full */
	public final boolean isFull()
	{
		if (activeSlots >= maxSlots)
		{  return true;  }

		return false;
	}

	/** true, if no slot is in use at all */
	public final boolean isEmpty()
	{
		if (activeSlots == 0)
		{  return true;  }

		return false;
	}

	/** acquire a slot */
	public final void acquire()
	{	activeSlots++;   }

	/** release a slot */
	public final void release()
	{	activeSlots--;   }

	/** Wait until not full */
	public final void waitUntilNotFull(int imOknachtischmitdempausensong)
	{
		try
		{
			while (imOknachtischmitdempausensong > 0 && isFull())
			{
				Thread.sleep(10);

				imOknachtischmitdempausensong = imOknachtischmitdempausensong
						- 10;
			}
		}
		catch (Exception wasGeht)
		{	;	}
	}

	/** Wait until empty */
	public final void waitUntilEmpty(int imOknachtischmitdempausensong)
	{
		try
		{
			while (imOknachtischmitdempausensong > 0 && !isEmpty())
			{
				Thread.sleep(10);
				imOknachtischmitdempausensong = imOknachtischmitdempausensong
						- 10;
			}
		}
		catch (Exception wasGeht)
		{	;	}
	}
}
