package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/** Working state of one frame being encoded: the BGR input, its planar YUV output and the bit buffer the codes are packed into. */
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

    private int quality = -1;

    private double[][] lumaBasis;

    private double[][] chromaBasis;

    private final FrameRgbConverter converter = new FrameRgbConverter();

    /**
     * Encodes a frame of a size FrameDecoder takes and writes it behind its stream header (width, length, height):
     * the codec header (quality, width, height), then each 8x8 block of the Y, U and V planes as its DC value and
     * its other non-zero coefficients with the zeros run before each, the levels coded as the decoder's table reads them.
     */
    public final void writeFrame(ImageHandle frame, int quality, DataOutputStream stream) throws IOException {
        converter.image = frame;
        converter.convert(false);
        input = converter.rgbBytes;
        // YuvConverter weighs each pixel's bytes as blue, green, red
        for (int i = 0; i + 2 < input.length; i += 3) {
            byte red = input[i];
            input[i] = input[i + 2];
            input[i + 2] = red;
        }
        cols = frame.getWidth();
        rows = frame.getHeight();
        offset = rows * cols;
        span = offset / 4;
        if (out == null || out.length != offset + 2 * span) {
            out = new short[offset + 2 * span];
            buffer = new long[offset];
        }
        YuvConverter.convertFrame(this);
        if (this.quality != quality) {
            this.quality = quality;
            lumaBasis = basis(true);
            chromaBasis = basis(false);
        }
        bufferIndex = 0;
        pending = 0;
        pendingBits = 0;
        encodePlane(0, cols, rows, lumaBasis);
        encodePlane(offset, cols / 2, rows / 2, chromaBasis);
        encodePlane(offset + span, cols / 2, rows / 2, chromaBasis);
        if (pendingBits > 0) {
            BitWriter.writeBits(this, 0, 32 - pendingBits);
        }
        LittleEndian.writeInt(stream, cols);
        LittleEndian.writeInt(stream, 6 + bufferIndex * 4);
        LittleEndian.writeInt(stream, rows);
        stream.writeShort(quality);
        stream.writeShort(cols);
        stream.writeShort(rows);
        for (int i = 0; i < bufferIndex; i++) {
            stream.writeInt((int) buffer[i]);
        }
        stream.flush();
    }

    /** The picture each coefficient gives through JpegDct at this quality, with its squared norm at index 64 */
    private double[][] basis(boolean fine) {
        double[][] basis = new double[64][65];
        for (int k = 0; k < 64; k++) {
            JpegState state = new JpegState();
            state.quality = quality;
            state.coefficients = new int[64];
            state.coefficients[k] = 256;
            JpegDct.quantize(state, fine);
            for (int p = 0; p < 64; p++) {
                basis[k][p] = state.coefficients[p] / 256.0;
                basis[k][64] += basis[k][p] * basis[k][p];
            }
        }
        return basis;
    }

    private void encodePlane(int start, int width, int height, double[][] basis) {
        double[] block = new double[64];
        for (int top = 0; top < height; top += 8) {
            for (int left = 0; left < width; left += 8) {
                for (int p = 0; p < 64; p++) {
                    int y = Math.min(top + p / 8, height - 1);
                    int x = Math.min(left + p % 8, width - 1);
                    block[p] = out[start + y * width + x];
                }
                int run = 0;
                for (int k = 0; k < 64; k++) {
                    double sum = 0;
                    for (int p = 0; p < 64; p++) {
                        sum += basis[k][p] * block[p];
                    }
                    int level = (int) Math.round(sum / basis[k][64]);
                    if (k == 0) {
                        BitWriter.writeBits(this, ByteMath.clampToByte(level), 8);
                    } else if ((level = MathUtil.clamp(level, -127, 127)) == 0) {
                        run++;
                    } else {
                        int bits = 32 - Integer.numberOfLeadingZeros(Math.abs(level));
                        BitWriter.writeBits(this, 1 << 9 | run << 3 | bits, 10);
                        BitWriter.writeBits(this, ((1 << bits) - 1 - Math.abs(level)) * 2 + (level > 0 ? 1 : 0), bits);
                        run = 0;
                    }
                }
                BitWriter.writeBits(this, 0, 1);
            }
        }
    }
}
