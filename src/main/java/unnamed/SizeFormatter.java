package unnamed;

public final class SizeFormatter {

    public static String formatSize(long size) {
        if (size < Defaults.KILOBYTE.size) return formatUnit(StringDecoder.decode(""), 1L);
        else if (size < Defaults.MEGABYTE.size)
            return formatUnit(StringDecoder.decode(""), size / Defaults.KILOBYTE.size);
        else if (size < Defaults.GIGABYTE.size)
            return formatUnit(StringDecoder.decode(""), size / Defaults.MEGABYTE.size);
        else if (size < Defaults.TERABYTE.size)
            return formatUnit(StringDecoder.decode(""), size / Defaults.GIGABYTE.size);
        else return formatUnit(StringDecoder.decode(""), size / Defaults.TERABYTE.size);
    }

    private static String formatUnit(String unit, long count) {
        return count == 1L ? Messages.formatLongText(unit + StringDecoder.decode(""), count) : Messages.formatLongText(unit + StringDecoder.decode(""), count);
    }
}
