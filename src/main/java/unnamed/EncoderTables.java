package unnamed;

/**
 * The fixed tables of the wideband transform codec and the steps encoder and decoder share:
 * the frame layout and the choice of a quantizer category for each region.
 */
public class EncoderTables
{
    static final float[] energyThresholds = new float[63];

    static final float[] powers = new float[64];

    static final float[] invPowers = new float[64];

    static final float[] stepSizes = {0.3536f, 0.5f, 0.7071f, 1.0f, 1.4142f, 2.0f, 2.8284f, 2.8284f};

    static final float[] invScales = new float[8];

    static final int[] N = {10, 10, 10, 5, 5, 4, 4, 20};

    static final int[] NC = {2, 2, 2, 4, 4, 5, 5, 1};

    static final int[] BK = {13, 9, 6, 4, 3, 2, 1, 1};

    static final float[] ratio = {0.3f, 0.33f, 0.36f, 0.39f, 0.42f, 0.45f, 0.5f, 0.5f};

    private static final int[] expectedBits = {90, 74, 62, 49, 40, 30, 22, 0};

    static
    {
        for (int i = 0; i < energyThresholds.length; i++)
            energyThresholds[i] = (float) Math.pow(2.0, i - 16.5);

        for (int i = 0; i < powers.length; i++)
        {
            powers[i] = (float) Math.pow(2.0, (i - 17) / 2.0);
            invPowers[i] = 1.0f / powers[i];
        }

        for (int i = 0; i < stepSizes.length; i++)
            invScales[i] = 1.0f / stepSizes[i];
    }

    /** Sets the frame layout for the sample rate: 320 bit frames of 14 regions at 16000 Hz */
    static void setupEncoderParams(int sampleRate, FrameParams params)
    {
        if (sampleRate != 16000)
            throw new IllegalArgumentException(String.valueOf(sampleRate));

        params.regionCount = 14;
        params.categoryCount = 15;
        params.categoryBits = 4;
        params.frameBits = 320;
        params.headerBits = 1;
        params.headerValue = 1;
        params.checksumBits = 0;
        params.envelopeMode = 7;
    }

    /**
     * Chooses a category for each region from its scale factor so that the expected bits fit the available bits,
     * and the order in which the categories are raised by one to use fewer bits.
     */
    static void calcBitAllocation(int regionCount, int available, int[] scf, int[] categories, int[] order)
    {
        int count = regionCount <= 14 ? 16 : 32;
        int offset = -32;

        for (int delta = 32; delta > 0; delta >>= 1)
        {
            int test = offset + delta;
            int bits = 0;
            for (int region = 0; region < regionCount; region++)
                bits += expectedBits[category(test, scf[region])];

            if (bits >= available - 32)
                offset = test;
        }

        int[] maxRate = new int[regionCount];
        int[] minRate = new int[regionCount];
        int maxBits = 0;
        for (int region = 0; region < regionCount; region++)
        {
            maxRate[region] = category(offset, scf[region]);
            minRate[region] = maxRate[region];
            maxBits += expectedBits[maxRate[region]];
        }
        int minBits = maxBits;

        int[] balances = new int[2 * count];
        int maxPointer = count;
        int minPointer = count;
        for (int j = 0; j < count - 1; j++)
        {
            if (maxBits + minBits <= 2 * available)
            {
                int lowest = 99;
                int lowestRegion = 0;
                for (int region = 0; region < regionCount; region++)
                {
                    if (maxRate[region] > 0)
                    {
                        int value = offset - scf[region] - 2 * maxRate[region];
                        if (value < lowest)
                        {
                            lowest = value;
                            lowestRegion = region;
                        }
                    }
                }
                balances[--maxPointer] = lowestRegion;
                maxBits -= expectedBits[maxRate[lowestRegion]];
                maxRate[lowestRegion]--;
                maxBits += expectedBits[maxRate[lowestRegion]];
            }
            else
            {
                int highest = -99;
                int highestRegion = 0;
                for (int region = regionCount - 1; region >= 0; region--)
                {
                    if (minRate[region] < 7)
                    {
                        int value = offset - scf[region] - 2 * minRate[region];
                        if (value > highest)
                        {
                            highest = value;
                            highestRegion = region;
                        }
                    }
                }
                balances[minPointer++] = highestRegion;
                minBits -= expectedBits[minRate[highestRegion]];
                minRate[highestRegion]++;
                minBits += expectedBits[minRate[highestRegion]];
            }
        }

        for (int i = 0; i < count - 1; i++)
            order[i] = balances[maxPointer++];

        System.arraycopy(maxRate, 0, categories, 0, regionCount);
    }

    private static int category(int offset, int scf)
    {
        int category = (offset - scf) >> 1;
        if (category < 0)
            return 0;
        if (category > 7)
            return 7;
        return category;
    }
}
