package unnamed;

/** A width and a height, as the little-endian headers carry them. */
public class IntSize {
	public int width;
	public int height;
}
