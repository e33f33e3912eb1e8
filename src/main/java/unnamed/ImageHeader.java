package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

public final class ImageHeader {
	public int width;
	public int height;

	public final void read(DataInputStream in) throws IOException {
		width = LittleEndian.readInt(in);
		// the second value is read and ignored
		LittleEndian.readInt(in);
		height = LittleEndian.readInt(in);
	}

}
