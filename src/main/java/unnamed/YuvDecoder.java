package unnamed;

public final class YuvDecoder {
    public static void decodeYuyv(byte[] buffer, int width, int height, int[] rgb) {
        int stride = width * 2;
        int x;
        int y;

        for (y = 0; y < height; y++) {
            for (x = 0; x < width / 2; x++) {
                int y0 = buffer[y * stride + (x << 2)] & 0xFF;
                int u = buffer[y * stride + (x << 2) + 1] & 0xFF;
                int y1 = buffer[y * stride + (x << 2) + 2] & 0xFF;
                int v = buffer[y * stride + (x << 2) + 3] & 0xFF;
                int b1 = ((u - 128) * 454) >> 8;
                int r = ((v - 128) * 359) >> 8;
                int g = ((u - 128) * 88 + (v - 128) * 183) >> 8;

                int rPlusR = y0 + r;
                int gPlusG = y0 - g;
                int bPlusB = y0 + b1;
                if (ConfigStore.getBoolean(StringDecoder.decode(""), true))
                    rgb[y * width + (x << 1)] = ColorCodec.clampToRgb(rPlusR, gPlusG, bPlusB);
                else
                    rgb[y * width + (x << 1)] = ColorCodec.packRgb(rPlusR, gPlusG, bPlusB);

                int r2 = y1 + r;
                int g2 = y1 - g;
                int b2 = y1 + b1;
                if (ConfigStore.getBoolean(StringDecoder.decode(""), true))
                    rgb[y * width + (x << 1) + 1] = ColorCodec.clampToRgb(r2, g2, b2);
                else
                    rgb[y * width + (x << 1) + 1] = ColorCodec.packRgb(r2, g2, b2);
            }
        }
    }
}
