package unnamed;

import java.util.Arrays;

final class Entry {
    private int type;
    private byte[] value;

    Entry(byte[] data, int offset) {
        this.type = data[offset] & 0xff;
        int valueLength = data[offset + 1] & 0xff;
        this.value = Arrays.copyOfRange(data, offset + 2, offset + 2 + valueLength);
    }

    public final int getLength() {
        return 2 + this.value.length;
    }

    @Override
    public final String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append(this.type).append(':');
        for (int i = 0; i < this.value.length; i++) {
            buffer.append(' ').append(Integer.toHexString((this.value[i] & 0xff) | 0x100).substring(1));
        }
        return buffer.toString();
    }
}
