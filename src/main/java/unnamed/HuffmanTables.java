package unnamed;

/**
 * The prefix codes of the wideband transform codec, for the scale factor steps between regions and for the
 * quantized vectors of each category, with the trees that read them back and the decoder's reconstruction levels.
 */
public final class HuffmanTables
{
    static final int[][] scaleFactorCodeLengths = new int[27][24];
    static final int[][] scaleFactorCodes = new int[27][24];

    static final int[][][] scaleFactorDecodeTree = new int[27][][];

    static final int[][] spectrumCodeLengths = new int[7][];
    static final int[][] spectrumCodes = new int[7][];

    static final int[][] spectrumDecodeTrees = new int[7][];

    static final int[] levelBits = {4, 4, 3, 3, 2, 2, 1};

    static final float[][] quantizerLevels = new float[7][];

    static final float[] noiseFillGains5 = new float[81];
    static final float[] noiseFillGains6 = new float[21];
    static final float noiseFillGain7 = 0.70711f;

    static
    {
        double[] stepWeights = new double[24];
        for (int i = 0; i < 24; i++)
            stepWeights[i] = Math.exp(-0.5 * Math.abs(i - 12));
        int[] lengths = codeLengths(stepWeights);
        int[] codes = canonicalCodes(lengths);
        int[] symbols = new int[24];
        for (int i = 0; i < 24; i++)
            symbols[i] = -i;
        int[] tree = buildTree(lengths, codes, symbols, 0);
        for (int s = 0; s < 27; s++)
        {
            scaleFactorCodeLengths[s] = lengths.clone();
            scaleFactorCodes[s] = codes.clone();
            scaleFactorDecodeTree[s] = new int[tree.length / 2][2];
            for (int n = 0; n < tree.length / 2; n++)
            {
                scaleFactorDecodeTree[s][n][0] = tree[2 * n] > 0 ? tree[2 * n] / 2 : tree[2 * n];
                scaleFactorDecodeTree[s][n][1] = tree[2 * n + 1] > 0 ? tree[2 * n + 1] / 2 : tree[2 * n + 1];
            }
        }

        for (int k = 0; k < 7; k++)
        {
            int base = EncoderTables.BK[k] + 1;
            int dimension = EncoderTables.NC[k];
            int count = (int) Math.round(Math.pow(base, dimension));
            double[] weights = new double[count];
            int[] packed = new int[count];
            for (int mx = 0; mx < count; mx++)
            {
                int rest = mx;
                int sum = 0;
                int levels = 0;
                for (int c = dimension - 1; c >= 0; c--)
                {
                    int level = rest % base;
                    rest /= base;
                    sum += level;
                    levels |= level << (levelBits[k] * c);
                }
                weights[mx] = Math.exp(-sum);
                packed[mx] = (levels << 1) | 1;
            }
            spectrumCodeLengths[k] = codeLengths(weights);
            spectrumCodes[k] = canonicalCodes(spectrumCodeLengths[k]);
            spectrumDecodeTrees[k] = buildTree(spectrumCodeLengths[k], spectrumCodes[k], packed, 1);

            quantizerLevels[k] = new float[1 << levelBits[k]];
            for (int level = 0; level <= EncoderTables.BK[k]; level++)
                quantizerLevels[k][level] = level * EncoderTables.stepSizes[k];
        }

        for (int n = 0; n < noiseFillGains5.length; n++)
            noiseFillGains5[n] = noiseFillGain7 * Math.max(0, 20 - n) / 20.0f;
        for (int n = 0; n < noiseFillGains6.length; n++)
            noiseFillGains6[n] = noiseFillGain7 * (20 - n) / 20.0f;
    }

    /** Lengths of a prefix code for the weights, half of each probability spread evenly so no code grows long */
    private static int[] codeLengths(double[] weights)
    {
        double total = 0;
        for (int i = 0; i < weights.length; i++)
            total += weights[i];
        int[] lengths = new int[weights.length];
        for (int i = 0; i < weights.length; i++)
        {
            double p = 0.5 * weights[i] / total + 0.5 / weights.length;
            lengths[i] = Math.max(1, (int) Math.ceil(-Math.log(p) / Math.log(2.0) - 1e-9));
        }
        return lengths;
    }

    /** The canonical codes of the lengths: shorter codes first, equal lengths in symbol order */
    private static int[] canonicalCodes(int[] lengths)
    {
        int[] codes = new int[lengths.length];
        int code = 0;
        int length = 0;
        for (int l = 1; l <= 32; l++)
        {
            for (int i = 0; i < lengths.length; i++)
            {
                if (lengths[i] == l)
                {
                    code <<= l - length;
                    length = l;
                    codes[i] = code++;
                }
            }
        }
        return codes;
    }

    /** The flat tree of the codes: node i at 2i, leaves holding the symbols, unused branches the given leaf */
    private static int[] buildTree(int[] lengths, int[] codes, int[] symbols, int unused)
    {
        int[] tree = new int[4 * lengths.length];
        java.util.Arrays.fill(tree, Integer.MIN_VALUE);
        int nodes = 1;
        for (int i = 0; i < lengths.length; i++)
        {
            int node = 0;
            for (int b = lengths[i] - 1; b >= 0; b--)
            {
                int slot = node + ((codes[i] >> b) & 1);
                if (b == 0)
                {
                    tree[slot] = symbols[i];
                }
                else
                {
                    if (tree[slot] == Integer.MIN_VALUE)
                        tree[slot] = 2 * nodes++;
                    node = tree[slot];
                }
            }
        }
        int[] result = new int[2 * nodes];
        for (int i = 0; i < result.length; i++)
            result[i] = tree[i] == Integer.MIN_VALUE ? unused : tree[i];
        return result;
    }
}
