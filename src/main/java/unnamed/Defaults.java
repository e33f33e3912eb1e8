package unnamed;

/**
 * Units of time (for formatting durations) and of data size.
 */
public final class Defaults {
    public static final Defaults DAY = new Defaults(24L * 60L * 60L * 1000L, StringDecoder.decode(""));
    public static final Defaults HOUR = new Defaults(60L * 60L * 1000L, StringDecoder.decode(""));
    public static final Defaults MINUTE = new Defaults(60L * 1000L, StringDecoder.decode(""));
    public static final Defaults SECOND = new Defaults(1000L, StringDecoder.decode(""));
    public static final Defaults MILLISECOND = new Defaults(1L, StringDecoder.decode(""));

    public static final Defaults[] UNITS = {DAY, HOUR, MINUTE, SECOND, MILLISECOND};
    public static final Defaults LARGEST_UNIT = DAY;
    public static final Defaults SMALLEST_UNIT = MILLISECOND;
    public static final Defaults LONG_FORMAT_UNIT = MILLISECOND;

    public static final Defaults KILOBYTE = new Defaults(1024L, null);
    public static final Defaults MEGABYTE = new Defaults(1024L * 1024L, null);
    public static final Defaults GIGABYTE = new Defaults(1024L * 1024L * 1024L, null);
    public static final Defaults TERABYTE = new Defaults(1024L * 1024L * 1024L * 1024L, null);

    public static final Defaults NETWORK = new Defaults(SECOND.factor, null, 15L);

    public final long factor;
    public final long millis;
    public final long size;
    public final String suffix;
    public final long baseTimeout;

    private Defaults(long factor, String suffix) {
        this(factor, suffix, 0L);
    }

    private Defaults(long factor, String suffix, long baseTimeout) {
        this.baseTimeout = baseTimeout;
        this.factor = factor;
        this.millis = factor;
        this.size = factor;
        this.suffix = suffix;
    }
}
