package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class CabinetHeader {
    private static final int SIGNATURE = 0x4643534d;
    private static final int FLAG_PREVIOUS_CABINET = 0x1;
    private static final int FLAG_NEXT_CABINET = 0x2;
    private static final int FLAG_RESERVE_PRESENT = 0x4;

    DataChunk[] folders;
    FileEntry[] files;
    int folderIndex = 0;
    int chunkIndex = 0;
    int folderReserveSize = 0;

    public final void read(DataInputStream input) throws IOException, ReadException {
        if (ArchiveExtractor.readInt32LE(input) != SIGNATURE) {
            throw new ReadException();
        }
        ArchiveExtractor.readInt32LE(input);
        ArchiveExtractor.readInt32LE(input);
        ArchiveExtractor.readInt32LE(input);
        ArchiveExtractor.readInt32LE(input);
        ArchiveExtractor.readInt32LE(input);
        input.readUnsignedByte();
        input.readUnsignedByte();
        int folderCount = ArchiveExtractor.readInt16LE(input);
        int fileCount = ArchiveExtractor.readInt16LE(input);
        int flags = ArchiveExtractor.readInt16LE(input);
        ArchiveExtractor.readInt16LE(input);
        ArchiveExtractor.readInt16LE(input);
        if ((flags & FLAG_RESERVE_PRESENT) != 0) {
            int headerReserveSize = ArchiveExtractor.readInt16LE(input);
            this.folderReserveSize = input.readUnsignedByte();
            if (input.readUnsignedByte() != 0) {
                throw new ReadException();
            }
            input.readFully(new byte[headerReserveSize]);
        }
        if ((flags & FLAG_PREVIOUS_CABINET) != 0) {
            ArchiveExtractor.readCString(input);
            ArchiveExtractor.readCString(input);
        }
        if ((flags & FLAG_NEXT_CABINET) != 0) {
            ArchiveExtractor.readCString(input);
            ArchiveExtractor.readCString(input);
        }
        this.folders = new DataChunk[folderCount];
        this.files = new FileEntry[fileCount];
    }
}
