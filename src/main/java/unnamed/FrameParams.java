package unnamed;

/**
 * The layout of one coded audio frame: its regions, bit budget, header and checksum.
 */
public final class FrameParams
{
    public int regionCount;
    public int categoryCount;
    public int categoryBits;
    public int frameBits;
    public int headerBits;
    public int headerValue;
    public int checksumBits;
    public int envelopeMode;
}
