package unnamed;

public final class BitWriter {
    public static void writeBits(Handshake intDict, long code, int bitCnt) {
        long larger = code << (32 - bitCnt);
        intDict.pending |= (larger) >> (intDict.pendingBits);

        intDict.pendingBits += bitCnt;

        if (intDict.pendingBits >= 32) {
            // buffer is full; empty it and start new buffer

            intDict.buffer[intDict.bufferIndex] = intDict.pending;
            intDict.bufferIndex++;
            intDict.pendingBits -= 32;
            intDict.pending = (larger << (bitCnt - intDict.pendingBits));
            intDict.pending &= 0xffffffffL;
        }
    }
}
