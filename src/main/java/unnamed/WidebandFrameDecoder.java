package unnamed;

/**
 * Decodes the 40 byte frames FrameEncoder writes back into 320 samples of 16 bit audio at 16000 Hz.
 */
public final class WidebandFrameDecoder extends EncoderTables
{
    int mid = 1;
    int side = 1;
    int right = 1;
    int event = 1;

    private int sampleRate = 16000;
    private float previousCoefficients[] = new float[320];

    /** Decodes the frame at inOffset into 320 little-endian samples in output */
    public final void decodeFrame(byte[] input, int inOffset, byte[] output)
    {
        FrameParams frameinfo = new FrameParams();
        setupEncoderParams(sampleRate, frameinfo);

        // a spare word of zeros for the sign bits read past a frame the encoder cut at its last bit
        int words[] = new int[(frameinfo.frameBits >> 4) + 1];
        for (int i = 0; i < frameinfo.frameBits >> 4; i++)
            words[i] = (int) LittleEndian.readShortBE(input, inOffset + (i << 1));
        BitAllocator.initBits(words);

        int header = 0;
        for (int i = 0; i < frameinfo.headerBits; i++)
            header = (header << 1) | BitAllocator.readBit();
        if (header != frameinfo.headerValue)
            throw new IllegalArgumentException(String.valueOf(header));

        float scales[] = new float[28];
        int scaleFactors[] = new int[28];
        int envelopeBits = BitAllocator.readScaleFactors(frameinfo.regionCount, scales, scaleFactors, frameinfo.envelopeMode);

        int rateControl = 0;
        for (int i = 0; i < frameinfo.categoryBits; i++)
            rateControl = (rateControl << 1) | BitAllocator.readBit();

        int alloc = frameinfo.frameBits - frameinfo.categoryBits - envelopeBits - frameinfo.headerBits - frameinfo.checksumBits;
        int categories[] = new int[28];
        int order[] = new int[28];
        calcBitAllocation(frameinfo.regionCount, alloc, scaleFactors, categories, order);
        for (int i = 0; i < rateControl; i++)
            categories[order[i]]++;

        float coefficients[] = new float[320];
        BitAllocator.decodeSpectrum(this, frameinfo.regionCount, alloc, scales, categories, coefficients, 1);

        float samples[] = new float[320];
        SignalUtils.butterflyMix(coefficients, previousCoefficients, samples);
        for (int i = 0; i < 320; i++)
        {
            int sample = Math.round(samples[i]);
            if (sample > Short.MAX_VALUE)
                sample = Short.MAX_VALUE;
            if (sample < Short.MIN_VALUE)
                sample = Short.MIN_VALUE;
            LittleEndian.writeShortLE(output, i << 1, sample);
        }
    }
}
