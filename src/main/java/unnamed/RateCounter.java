package unnamed;

/**
 * Counts what is added each second; the rate is what the last whole second counted.
 */
final class RateCounter
{
	private long second;
	private long current;
	private long last;

	final synchronized void add(int amount)
	{
		roll();
		current += amount;
	}

	final synchronized long getRate()
	{
		roll();
		return last;
	}

	private void roll()
	{
		long now = System.currentTimeMillis() / 1000;
		if (now != second)
		{
			last = now == second + 1 ? current : 0;
			current = 0;
			second = now;
		}
	}
}
