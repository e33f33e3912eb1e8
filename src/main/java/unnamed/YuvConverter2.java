package unnamed;

public final class YuvConverter2
{
    private static int[] crToRed = new int[512];
    private static int[] cbToGreen = new int[512];
    private static int[] crToGreen = new int[512];
    private static int[] cbToBlue = new int[512];

    static
    {
        for(int i = 0; i < 512; i++)
        {
            crToRed[i] = ((i - 256) * 133169) / 65536;
            cbToGreen[i] = ((i - 256) * 25821) / 65536;
            crToGreen[i] = ((i - 256) * 38076) / 65536;
            cbToBlue[i] = ((i - 256) * 74711) / 65536;
        }
    }

    public static void convertToArgb(short[] data, int width, int height, int offset, int[] dst)
    {
        int chromaRow = 0;
        int lumaIndex = 0;
        int rowStart = width * height;
        int planeSize = width * height;
        int evenRow = 1;
        for(int row = 0; row < height; row++)
        {
            rowStart -= width;
            for(int col = 0; col < width; lumaIndex++, col++)
            {
                int chromaIndex = planeSize + chromaRow + (col >> 1);
                short luma = data[lumaIndex];
                int firstChroma = data[chromaIndex] + 128;
                int secondChroma = data[chromaIndex + offset] + 128;
                dst[rowStart + col] = ColorCodec.pack(ByteMath.clampToByte(luma + crToRed[firstChroma]), ByteMath.clampToByte(luma - cbToGreen[firstChroma] - crToGreen[secondChroma]), ByteMath.clampToByte(luma + cbToBlue[secondChroma]));
            }
            evenRow = evenRow == 0 ? 1 : 0;

            // chroma rows advance only every second image row
            if(evenRow != 0)
                chromaRow += width + 1 >> 1;
        }
    }
}
