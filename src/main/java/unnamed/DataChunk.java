package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DataChunk {
    private static final int COMPRESSION_NONE = 0;
    private static final int COMPRESSION_MSZIP = 1;

    List files = new ArrayList();
    private CabinetHeader archive;

    public DataChunk(CabinetHeader archive) {
        this.archive = archive;
    }

    public final void read(DataInputStream input) throws IOException {
        ArchiveExtractor.readInt32LE(input);
        ArchiveExtractor.readInt16LE(input);
        int compression = ArchiveExtractor.readInt16LE(input) & 0xf;
        input.readFully(new byte[this.archive.folderReserveSize]);
        if (compression != COMPRESSION_NONE && compression != COMPRESSION_MSZIP) {
            throw new IOException(String.valueOf(compression));
        }
        int index = this.archive.chunkIndex++;
        if (index >= 0 && index < this.archive.folders.length) {
            this.archive.folders[index] = this;
        }
    }
}
