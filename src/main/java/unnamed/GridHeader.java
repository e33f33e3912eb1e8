package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

public final class GridHeader {
	public IntSize origin = new IntSize();
	public int cellWidth;
	public int cellHeight;
	public int rowCount;
	public PacketHeader palette = new PacketHeader();
	public int minValue;
	public int maxValue;
	public int stepX;
	public int stepY;
	public int scale;

	public final void write(DataOutputStream stream) throws IOException {
		LittleEndian.writeInt(stream, origin.width);
		LittleEndian.writeInt(stream, origin.height);
		LittleEndian.writeInt(stream, cellWidth);
		LittleEndian.writeInt(stream, cellHeight);
		LittleEndian.writeInt(stream, rowCount);
		palette.write(stream);
		LittleEndian.writeInt(stream, minValue);
		LittleEndian.writeInt(stream, maxValue);
		LittleEndian.writeInt(stream, stepX);
		LittleEndian.writeInt(stream, stepY);
		LittleEndian.writeInt(stream, scale);
	}

}
