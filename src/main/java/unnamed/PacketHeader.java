package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/** A size header written little-endian, width first. */
public final class PacketHeader extends IntSize {
	public final void write(DataOutputStream stream) throws IOException {
		LittleEndian.writeInt(stream, width);
		LittleEndian.writeInt(stream, height);
	}
}
