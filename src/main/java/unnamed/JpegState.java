package unnamed;

/**
 * Klasse zum Speichern von für die Komprimierung benötigten Daten.
 *
 */
public final class JpegState {

	public int width;

	public int height;

	public int quality;

	public double scale = -1.0D;
	
	protected int tableSize;
	
	protected int offset;
	
	public int bitCount;
	
	public int stepX;
	
	public int stepY;
	
	public int pos;
	
	public int blockSize;
	
	public int limit;
	
	public int count;
	
	public int level;
	
	public int mode;
	
	protected long position;
	
	public int[] codeTable = new int[8 * 287];
	
	public int[] indexTable = new int[8 * 8];
	
	protected boolean finished;
	
	public int[] coefficients;
	
	public short[][] blockTables = new short[8 * 2][];
	
	public byte[] data;

	public int macroblockSize;

	public int macroblockMask;

	public int chromaWidth;

	public int chromaHeight;

	public int lumaSize;

	public int chromaSize;

	public int blockRows;

	public int blockColumns;

	public int macroblockRows;

	public int macroblockColumns;

	public int[] levelTable = new int[8 * 255];

	public short[] frameBuffer;

	public short[][] referenceBuffers = new short[17][];

	/* ===========- Interface -=========== */

	/**
	 * Gibt von <code>JpegState</code> beanspruchte
	 * BV-Arrays frei. */
	public final void dispose() {
		if (blockTables != null) {
			for (int i = 0; i < blockTables.length; i++) {
				blockTables[i] = null;
			}
			blockTables = null;
		}

		coefficients = null;
		codeTable = null;
		indexTable = null;
	}
}
