package unnamed;

import java.awt.Color;
import java.util.StringTokenizer;

public final class ColorCodec {
    public static final Color TRANSPARENT = new Color(1.0f, 1.0f, 1.0f, 0.0f);
    public static final Color WHITE = new Color(1.0f, 1.0f, 1.0f, 1.0f);
    private static final Color[] PALETTE =
        {Color.black, Color.blue, Color.darkGray, Color.gray,
            Color.green, Color.lightGray, Color.magenta, Color.orange,
            Color.pink, Color.red};

    public static Color randomColor() {
        int index = RandomSource.randomBelow(PALETTE.length);
        return PALETTE[index];
    }

    public static void setColorProperty(Command config, String key, Color color) {
        config.setProperty(key, "#" + toHexString(color));
    }

    public static Color getColorProperty(Command config, String key) {
        return getColorPropertyOrDefault(config, key, null);
    }

    public static boolean hasColorProperty(Command config, String key, Color color) {
        return color.equals(getColorProperty(config, key));
    }

    public static Color getColorPropertyOrDefault(
        Command config, String key, Color defaultColor) {

        if (!config.containsProperty(key)) {
            return defaultColor;
        } else {
            return parseColor(config.getProperty(key), defaultColor);
        }
    }

    public static Color parseHexColor(String hex) {
        try {
            int red = Integer.parseInt(hex.substring(0, 2), 16);
            int green = Integer.parseInt(hex.substring(2, 4), 16);
            int blue = Integer.parseInt(hex.substring(4, 6), 16);
            red = MathUtil.clamp(red, 0x00, 0xff);
            green = MathUtil.clamp(green, 0x00, 0xff);
            blue = MathUtil.clamp(blue, 0x00, 0xff);
            return new Color(red, green, blue);
        } catch (Exception e) {
            return null;
        }
    }

    public static Color parseRgbColor(String rgb) {
        try {
            StringTokenizer tokens = new StringTokenizer(rgb, ",");
            int red = 0, green = 0, blue = 0, alpha = 255;
            red = Integer.parseInt(tokens.nextToken());
            green = Integer.parseInt(tokens.nextToken());
            blue = Integer.parseInt(tokens.nextToken());
            if (tokens.hasMoreTokens()) {
                alpha = Integer.parseInt(tokens.nextToken());
            }
            
            red = MathUtil.clamp(red, 0x00, 0xff);
            green = MathUtil.clamp(green, 0x00, 0xff);
            blue = MathUtil.clamp(blue, 0x00, 0xff);
            alpha = MathUtil.clamp(alpha, 0x00, 0xff);
            return new Color(red, green, blue, alpha);
            
        } catch (Exception e) {
            return null;
        }
    }

    public static Color parseColor(String value, Color defaultColor) {
        if (value == null) {
            return defaultColor;
        } else {
            try {
                Color color;
                if (value.startsWith("#")) {
                    color = parseHexColor(value.substring(1));
                } else if (value.startsWith(StringDecoder.decode(""))
                    && value.endsWith(")")) {
                    color = parseRgbColor(value.substring(4, value.length() - 1));
                } else if (value.startsWith(StringDecoder.decode(""))
                    && value.endsWith(")")) {
                    color = parseRgbColor(value.substring(5, value.length() - 1));
                } else {
                    color = defaultColor;
                }
                return color;
            } catch (Exception e) {
                AppLog.logError(StringDecoder.decode("") + value, e);
                return defaultColor;
            }
        }
    }

    public static String toHexString(Color color) {
        if (color == null) {
            color = Color.black;
        }
        String s =
            ByteCodec.toHexDigits(color.getRed())
                + ByteCodec.toHexDigits(color.getGreen())
                + ByteCodec.toHexDigits(color.getBlue());
        return s;
    }

    public static String toBgrHexString(Color color) {
        if (color == null) {
            color = Color.black;
        }
        return ByteCodec.toHexDigits(color.getBlue())
            + ByteCodec.toHexDigits(color.getGreen())
            + ByteCodec.toHexDigits(color.getRed());
    }

    public static int clampToRgb(int red, int green, int blue) {
        red = Math.max(0x00, Math.min(0xff, red));
        green = Math.max(0x00, Math.min(0xff, green));
        blue = Math.max(0x00, Math.min(0xff, blue));
        return (red << 16) + (green << 8) + blue;
    }

    public static int packRgb(int red, int green, int blue) {
        return (red << 16) + (green << 8) + blue;
    }

    public static int pack(int blue, int green, int red) {
        return packRgb(red, green, blue);
    }
    
    public static Color getSettingColor(TokenReader settings, String key) {
        return readSettingColor(settings, key);
    }
    
    private static Color readSettingColor(TokenReader settings, String key) {
        return parseColor(settings.getString(key), null);
    }
}
