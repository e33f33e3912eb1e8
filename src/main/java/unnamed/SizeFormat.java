package unnamed;

public class SizeFormat {
    private static final int WIDTH = 8;

    public static String format(long size) {
        return SizeFormatter.formatSize(size);
    }

    public static String formatBytes(long size) {
        return format(size);
    }

    public static String format(long size, boolean fixedWidth) {
        StringBuffer buffer = new StringBuffer(format(size));
        while (fixedWidth && buffer.length() < WIDTH) {
            buffer.insert(0, ' ');
        }
        return buffer.toString();
    }
}
