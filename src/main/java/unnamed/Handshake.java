package unnamed;

/** Working state of one frame being encoded: the RGB input, its planar YUV output and the bit buffer the codes are packed into. */
public final class Handshake {
    public byte[] input;

    public short[] out;

    public int rows;

    public int cols;

    public int offset;

    public int span;

    public long[] buffer;

    public int bufferIndex;

    public long pending;

    public int pendingBits;
}
