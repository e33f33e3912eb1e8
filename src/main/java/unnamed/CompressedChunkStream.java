package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class CompressedChunkStream extends InputStream {
    private static final int HISTORY_SIZE = 32768;

    private DataInputStream input;
    private Inflater inflater = new Inflater(true);
    private byte[] history = new byte[0];
    private byte[] block = new byte[0];
    private int position = 0;

    public CompressedChunkStream(InputStream input) {
        this.input = input instanceof DataInputStream ? (DataInputStream) input : new DataInputStream(input);
    }

    @Override
    public final int read() throws IOException {
        if (!fill()) {
            return -1;
        }
        return this.block[this.position++] & 0xff;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (!fill()) {
            return -1;
        }
        int count = Math.min(length, this.block.length - this.position);
        System.arraycopy(this.block, this.position, buffer, offset, count);
        this.position += count;
        return count;
    }

    @Override
    public final void close() {
        this.inflater.end();
    }

    private boolean fill() throws IOException {
        while (this.position >= this.block.length) {
            if (this.input.read() < 0) {
                return false;
            }
            this.input.readFully(new byte[3]);
            int compressedSize = ArchiveExtractor.readInt16LE(this.input);
            int uncompressedSize = ArchiveExtractor.readInt16LE(this.input);
            byte[] data = new byte[compressedSize];
            this.input.readFully(data);
            this.block = decode(data, uncompressedSize);
            this.position = 0;
            remember(this.block);
        }
        return true;
    }

    private byte[] decode(byte[] data, int uncompressedSize) throws IOException {
        if (data.length >= 2 && data[0] == 'C' && data[1] == 'K') {
            byte[] out = new byte[uncompressedSize];
            try {
                this.inflater.reset();
                if (this.history.length > 0) {
                    this.inflater.setDictionary(this.history);
                }
                this.inflater.setInput(data, 2, data.length - 2);
                int count = 0;
                while (count < uncompressedSize && !this.inflater.finished()) {
                    int inflated = this.inflater.inflate(out, count, uncompressedSize - count);
                    if (inflated == 0 && (this.inflater.needsInput() || this.inflater.needsDictionary())) {
                        break;
                    }
                    count += inflated;
                }
                if (count == uncompressedSize) {
                    return out;
                }
            } catch (DataFormatException e) {
                if (data.length != uncompressedSize) {
                    throw new IOException(e);
                }
            }
        }
        if (data.length != uncompressedSize) {
            throw new IOException(String.valueOf(uncompressedSize));
        }
        return data;
    }

    private void remember(byte[] data) {
        int keep = Math.min(HISTORY_SIZE, this.history.length + data.length);
        byte[] next = new byte[keep];
        int fromHistory = keep - Math.min(keep, data.length);
        System.arraycopy(this.history, this.history.length - fromHistory, next, 0, fromHistory);
        System.arraycopy(data, data.length - (keep - fromHistory), next, fromHistory, keep - fromHistory);
        this.history = next;
    }
}
