package unnamed;

public final class FrameDecoder {

	public static JpegState decodeFrame( byte[] frameData ) {
		int width = ByteUtils.readUnsignedShortAt( frameData, 2 );
		int height = ByteUtils.readUnsignedShortAt( frameData, 4 );

		if (width != 160 || height != 120)
			if (width != 320 || height != 240)
				if (width != 240 || height != 180) {
					System.err.println(
							StringDecoder.decode("") + width
									+ "," + height + StringDecoder.decode("") + ByteCodec.encode(frameData)
									+ StringDecoder.decode("") + new String(frameData));
					throw new RuntimeException(StringDecoder.decode(
							"") + width
							+ "," + height + "]");
				}

		JpegState state = new JpegState();
		state.macroblockSize = 16;
		state.macroblockMask = 15;

		initTables( state );

		state.width = width;
		state.height = height;
		state.chromaWidth = state.width / 2;
		state.chromaHeight = state.height / 2;
		state.lumaSize = state.width * state.height;
		state.chromaSize = state.chromaWidth * state.chromaHeight;
		state.blockRows = state.height / 8;
		state.blockColumns = state.width / 8;
		state.macroblockRows = state.height / 16;
		state.macroblockColumns = state.width / 16;
		if (state.height % 16 != 0)
			++state.macroblockRows;

		int size = state.lumaSize + ( state.chromaSize << 1 ) + state.chromaWidth;
		AppGlobals.logger.log( StringDecoder.decode("")
				+ SizeFormat.format( size * 18 << 1 ) );

		state.frameBuffer = new short[size];

		for (int i = 0; i < state.referenceBuffers.length; ++i)
			state.referenceBuffers[i] = new short[size];

		return state;
	}

	// Builds the signed value lookup table used while decoding
	private static void initTables( JpegState state ) {
		state.levelTable[255] = -1;
		state.levelTable[256] = 1;

		int a, b;

		for (int n = -3, k = 4, i = 2, index = 509; ( i <= 7 ); n -= k, k <<= 1, ++i, index += 255) {
			a = n;
			b = -( ( ByteMath.abs( n ) + 1 ) / 2 );
			for (int c = 0; a <= b; ++a, c += 2) {
				state.levelTable[index + c + 1] = a;
				state.levelTable[index + c + 2] = -a;
			}
		}
	}
}
