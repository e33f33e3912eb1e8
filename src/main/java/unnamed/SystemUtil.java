package unnamed;

final class SystemUtil
{
	/** Does nothing; the call site only swallows the event. */
	static void empty() {
	}
}
