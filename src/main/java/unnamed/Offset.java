package unnamed;

/**
 * One twiddle factor of the transform: its cosine and negated sine.
 */
public final class Offset
{
    public float offsetX;
    public float offsetY;
}
