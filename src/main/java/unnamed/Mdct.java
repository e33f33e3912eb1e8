package unnamed;

public final class Mdct
{
    static void
    computeMdct(float[] input, float[] output)
    {
        float[] bufA = new float[640];
        float[] bufB = new float[640];

        float[] cosTab = cosTable;
        float[] buf = bufA;
        float[] bufCur = bufA;
        float[] bufX = bufA;
        float[] bufB2 = bufB;

        int h = 0;

        // five passes splitting each block into pairwise sums and differences
        for(int i = 0; i <= 4; i++)
        {
            for(int j = 0; j < (1 << i); j++)
            {
                int start = j * (320 >> i);
                int end = (j + 1) * (320 >> i);
                do
                {
                    float a = input[h++];
                    float b = input[h++];
                    bufCur[start++] = a + b;
                    end--;
                    buf[end] = a - b;
                }
                while(start < end);
            }

            input = bufX;
            h = 0;
            buf = bufB2;
            bufCur = bufB2;
            bufX = bufB2;
            bufB2 = input;
        }

        // 10-point cosine transform of each of the 32 blocks
        for(int i = 0; i < 32; i++)
        {
            for(int j = 0; j < 10; j++)
            {
                bufX[i * 10 + j] = input[i * 10] * cosTab[j * 10] + input[i * 10 + 1] * cosTab[j * 10 + 1] + input[i * 10 + 2] * cosTab[j * 10 + 2] + input[i * 10 + 3] * cosTab[j * 10 + 3] + input[i * 10 + 4] * cosTab[j * 10 + 4] + input[i * 10 + 5] * cosTab[j * 10 + 5] + input[i * 10 + 6] * cosTab[j * 10 + 6] + input[i * 10 + 7] * cosTab[j * 10 + 7] + input[i * 10 + 8] * cosTab[j * 10 + 8] + input[i * 10 + 9] * cosTab[j * 10 + 9];
            }

        }

        onMdctComplete(output, bufB2, bufX);
    }

    private static void
    onMdctComplete(float[] result, float[] buffer, float[] data) {
        float[] previous = data;
        int pass = 0;

        for (int level = 4; level >= 0; level--) {
            pass++;

            for (int block = 0; block < (1 << level); block++) {
                int twiddle = 0;
                float[] target;
                int front;

                if (level == 0) {
                    // the last pass writes into the caller's output
                    target = result;
                    front = block * (320 >> level);
                } else {
                    target = buffer;
                    front = block * (320 >> level);
                }

                float[] mirror = target;
                int back = front + (320 >> level);
                int low;
                int high = (low = block * (320 >> level)) + (320 >> (level + 1));

                do {
                    target[front++] = data[low] * allTwiddles[pass][twiddle].offsetX
                            - data[high] * allTwiddles[pass][twiddle].offsetY;
                    back--;
                    mirror[back] = data[high++] * allTwiddles[pass][twiddle].offsetX
                            + data[low++] * allTwiddles[pass][twiddle].offsetY;
                    twiddle++;
                    target[front++] = data[low] * allTwiddles[pass][twiddle].offsetX
                            + data[high] * allTwiddles[pass][twiddle].offsetY;
                    back--;
                    mirror[back] = data[low++] * allTwiddles[pass][twiddle].offsetY
                            - data[high++] * allTwiddles[pass][twiddle].offsetX;
                    twiddle++;
                } while (front < back);
            }

            // swap source and destination for the next pass
            data = buffer;
            buffer = previous;
            previous = data;
        }
    }
    
    private static float[] cosTable = new float[100];
    private static float scaledCosTable[] = new float[100];
    private static Offset twiddles5[] = new Offset[5];
    private static Offset twiddles10[] = new Offset[10];
    private static Offset twiddles20[] = new Offset[20];
    private static Offset twiddles40[] = new Offset[40];
    private static Offset twiddles80[] = new Offset[80];
    private static Offset twiddles160[] = new Offset[160];
    private static Offset twiddles320[] = new Offset[320];
    private static Offset twiddles640[] = new Offset[640];
    private static Offset allTwiddles[][] = {
            twiddles5, twiddles10, twiddles20, twiddles40,
            twiddles80, twiddles160, twiddles320, twiddles640
    };

    static {
        for (Offset allTwiddle[] : allTwiddles) {
            for (int j = 0; j < allTwiddle.length; j++) {
                allTwiddle[j] = new Offset();
            }
        }

        double scale = (float) Math.sqrt(0.006250d);
        double scale2 = (float) Math.sqrt(0.003125d);
        for (int i = 0; i < 10; i++) {
            double addonval = (float)((i + 0.5)*3.141592502593994);
            for (int j = 0; j < 10; j++) {
                cosTable[i * 10 + j] = (float) (scale * Math.cos((j + 0.5) * addonval / 10.0));
                scaledCosTable[i * 10 + j] = (float) (scale2 * Math.cos((j + 0.5) * addonval / 10.0));
            }
        }
        for (int i = 0; i < 8; i++) {
            double thetaBase = 3.1415925F / (5 << i << 2);
            for(int j = 0;j<(5<<i);j++)
            {
                double tetha = (float)(j+0.5)*thetaBase;
                allTwiddles[i][j].offsetX = (float)Math.cos(tetha);
                allTwiddles[i][j].offsetY = (float)(-Math.sin(tetha));
            }
        }

    }
}
