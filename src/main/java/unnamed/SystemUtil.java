package unnamed;

final class SystemUtil
{
	static void empty() {
	}
}
