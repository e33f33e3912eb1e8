package unnamed;

/**
 * Converts a frame's RGB bytes into planar YUV 4:2:0 values.
 */
public final class YuvConverter{
	private static int[] redTable = new int[256];

	private static int[] greenTable = new int[256];

	private static int[] blueTable = new int[256];

	private static short[] clampTable = new short[512];

	// precomputed fixed point weights and chroma lookup
	static{
		for(int index=0; index < 256; index++){
			redTable[index] = index * 7471;
			greenTable[index] = index * 38470;
			blueTable[index] = index * 19595;
		}
		for(int index=0; index < 512; index++){
			clampTable[index] = (short)((((index - 256) * 57475) >> 18) + 128);
		}
	}

	/**
	 * Converts the frame in blocks of 2x2 pixels, reading the input rows from the bottom up.
	 * Assumes width and height are multiples of 2.
	 * @param source the frame with the image data to be converted
	 */
	public static void convertFrame(Handshake source){
		int destAddress = source.offset;
		int destOffsetBottom = source.offset + source.span;
		int height = source.rows;
		int width = source.cols;
		int half = width/2;
		int yStride = width * 3;
		int destStride = yStride * 3;               // three input rows
		int outputOffsetTop = 0;
		int outputOffsetBottom = width;
		int uIndex = destOffsetBottom;
		int vIndex = destAddress;
		int bottom = (height-1)*yStride;
		int top = bottom - yStride;
		for(int row=0; row < height; row+=2){
			for(int col=0; col < half; col++){
                                                    // read in one block of 2x2
				int R = (int)source.input[bottom++]&0xff;
				int G = (int)source.input[bottom++]&0xff;
				int B = (int)source.input[bottom++]&0xff;
				int R1 = (int)source.input[bottom++]&0xff;
				int G1 = (int)source.input[bottom++]&0xff;
				int B1 = (int)source.input[bottom++]&0xff;
				int R2 = (int)source.input[top++]&0xff;
				int G2 = (int)source.input[top++]&0xff;
				int B2 = (int)source.input[top++]&0xff;
				int R3 = (int)source.input[top++]&0xff;
				int G3 = (int)source.input[top++]&0xff;
				int B3 = (int)source.input[top++]&0xff;
				int Y = blueTable[B]+greenTable[G]+redTable[R] >> 16;
				int Y1 = blueTable[B1]+greenTable[G1]+redTable[R1] >> 16;
				int Y2 = blueTable[B2]+greenTable[G2]+redTable[R2] >> 16;
				int Y3 = blueTable[B3]+greenTable[G3]+redTable[R3] >> 16;
				int temp = Y+Y1+Y2+Y3-2;
				source.out[outputOffsetTop++] = (short)Y;
				source.out[outputOffsetTop++] = (short)Y1;
				source.out[outputOffsetBottom++] = (short)Y2;
				source.out[outputOffsetBottom++] = (short)Y3;
				int valueU = ByteMath.clampToNineBits(B + B1 + B2 + B3 - temp + 256);
				source.out[uIndex++] = clampTable[valueU];
				source.out[vIndex++] = (short)(128 + (.123 * (R + R1 + R2 + R3 - temp)));
			}
                                                    // move to the next pair of rows
			outputOffsetTop+=width;
			outputOffsetBottom+=width;
			bottom-=destStride;
			top-=destStride;
		}
	}
}
