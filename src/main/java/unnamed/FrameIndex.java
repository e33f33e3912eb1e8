package unnamed;

/**
 * Where a packet of a recording starts.
 */
final class FrameIndex
{
	long timeOffset;
}
