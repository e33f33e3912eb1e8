package unnamed;

/**
 * The header of a coded audio stream: its chunk tags and sizes and the format of its frames.
 */
public final class StreamHeader
{
    public Chunk dimensions = new Chunk();
    public int bitRate;
    public int mode;
    public int version;
    public FormatChunk payload = new FormatChunk();
    public int padding;
    public int extra;
    public int crc;
    public int checksum;
    public int reserved;

    /** A chunk tag and the size of what follows it */
    public static final class Chunk
    {
        public int id;
        public int size;
    }

    /** The sample format of the stream */
    public static final class Format
    {
        public int formatTag;
        public int channels;
        public int sampleRate;
        public int byteRate;
        public int blockAlign;
        public int bitsPerSample;
    }

    /** The format with the codec's extra fields */
    public static final class FormatChunk
    {
        public Format format = new Format();
        public int extraSize;
        public int samplesPerBlock;
    }
}
