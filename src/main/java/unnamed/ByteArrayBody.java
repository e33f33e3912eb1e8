package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * A data message received in one or more packets; the data of each packet is added to the parts before it.
 */
public final class ByteArrayBody extends Message {
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public ByteArrayBody(Packet packet) {
        this.buffer = packet;
    }

    /**
     * Takes length bytes from offset on; when the message comes in several parts they are added to what came before,
     * otherwise they replace it.
     */
    public final void writeChunk(byte[] bytes, int offset, int length, boolean append) {
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException(offset + "+" + length + ">" + bytes.length);
        }
        if (!append) {
            data.reset();
        }
        data.write(bytes, offset, length);
    }

    public final boolean isWhole() {
        return data.size() >= getBuffer().getLength();
    }

    public final byte[] getData() {
        return data.toByteArray();
    }

    public final RecordType getRecordType() {
        return findType();
    }

    public final int getDataOffset() {
        return getBuffer().getSize();
    }

    public final String toText(boolean mode) {
        String text = getBuffer().describe() + data.size();
        return mode ? text + "\n" + ByteCodec.encode(getData()) : text;
    }
}
