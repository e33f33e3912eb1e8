package unnamed;

public final class FrameEncoder extends EncoderTables
{

	public StreamHeader params;
	private int sampleRate;
	private float previousSamples[];
	public FrameEncoder()
	{
		params = new StreamHeader();
		previousSamples = new float[320];
		sampleRate = 16000;
		// chunk tags are stored as little-endian ASCII
		params.dimensions.id = 0x46464952;
		params.dimensions.size = 0x34;
		params.bitRate = 0x45564157;
		params.mode = 0x20746d66;
		params.version = 0x14;
		params.payload.format.formatTag = 0x28e;
		params.payload.format.channels = 1;
		params.payload.format.sampleRate = 16000;
		params.payload.format.byteRate = 2000;
		params.payload.format.blockAlign = 40;
		params.payload.format.bitsPerSample = 0;
		params.payload.extraSize = 2;
		params.payload.samplesPerBlock = 320;
		params.padding = 0x74636166;
		params.extra = 4;
		params.crc = 0;
		params.checksum = 0x61746164;
		params.reserved = 0;
	}
	public final void encodeFrame(byte[] input, byte[] output, int outOffset) 
	{
		FrameParams frameinfo = new FrameParams();
		int wordSpread[] = new int[28];
		int bandWidthIdx[] = new int[28];
		int bitSize[] = new int[28];
		int vqMethod[] = new int[30];
		int coeffCount[] = new int[30];
		int quantizedBand[] = new int[28];
		int codeWords[] = new int[112];
		int mask[] = {
				32640, 30840, 26214, 21845
		};
		float mdctIn[] = new float[320];
		float mdctOut[] = new float[320];
		short accum[] = new short[20];

		for(int i = 0; i < 320; i++)
			mdctIn[i] = (short) (int) LittleEndian.readShortLE(input, i << 1);

		SignalUtils.butterflyFold(mdctIn, previousSamples, mdctOut);
		setupEncoderParams(sampleRate, frameinfo);
		int specWords = BitAllocator.allocateBits(frameinfo.regionCount, mdctOut, vqMethod, coeffCount, wordSpread, frameinfo.envelopeMode);
		int alloc = frameinfo.frameBits - frameinfo.categoryBits - specWords - frameinfo.headerBits - frameinfo.checksumBits;
		calcBitAllocation(frameinfo.regionCount, alloc, wordSpread, bandWidthIdx, bitSize);
		for(int band = 0; band < frameinfo.regionCount; band++)
		{
			wordSpread[band] += 24;
			quantizedBand[band] = 0;
		}

		int quantWords = BitAllocator.balancePartitions(frameinfo.regionCount, frameinfo.categoryCount, alloc, mdctOut, wordSpread, bandWidthIdx, bitSize, quantizedBand, codeWords);
		int int_bitBuf = 0;
		int nWrittenBits = 16 - frameinfo.headerBits;
		short bitBuffer = (short)(frameinfo.headerValue << 16 - frameinfo.headerBits);
		vqMethod[frameinfo.regionCount] = frameinfo.categoryBits;
		coeffCount[frameinfo.regionCount] = quantWords;
		// pack the variable-width fields into 16-bit words
		for(int p = 0; p <= frameinfo.regionCount; p++)
		{
			int val;
			if((val = vqMethod[p] - nWrittenBits) < 0)
			{
				bitBuffer += coeffCount[p] << -val;
				nWrittenBits -= vqMethod[p];
			} else
			{
				accum[int_bitBuf++] = (short) (bitBuffer + (coeffCount[p] >> val));
				nWrittenBits += 16 - vqMethod[p];
				bitBuffer = (short) (coeffCount[p] << nWrittenBits);
			}
		}

		for(int band = 0; band < frameinfo.regionCount && (int_bitBuf << 4) < frameinfo.frameBits; band++)
		{
			int quantizerLen = quantizedBand[band];
			int n = quantizedBand[band];
			int m = n;
			if(n > 32)
				m = 32;
			int wordBlock = codeWords[band << 2];
			int blockIdx = 1;
			while(quantizerLen > 0 && (int_bitBuf << 4) < frameinfo.frameBits)
			{
				if(m < nWrittenBits)
				{
					nWrittenBits -= m;
					bitBuffer += (wordBlock >>> 32 - m) << nWrittenBits;
					m = 0;
				} else
				{
					accum[int_bitBuf++] = (short) (bitBuffer + (wordBlock >>> 32 - nWrittenBits));
					m -= nWrittenBits;
					wordBlock <<= nWrittenBits;
					nWrittenBits = 16;
					bitBuffer = 0;
				}
				if(m == 0)
				{
					quantizerLen -= 32;
					wordBlock = codeWords[(band << 2) + blockIdx++];
					m = quantizerLen;
					if(quantizerLen > 32)
						m = 32;
				}
			}

		}

		// fill the rest of the frame with one bits
		for(; (int_bitBuf << 4) < frameinfo.frameBits; nWrittenBits = 16)
		{
			accum[int_bitBuf++] = (short) (bitBuffer + (65535 >> 16 - nWrittenBits));
			bitBuffer = 0;
		}

		// checksum over the frame, stored in its last bits
		if(frameinfo.checksumBits > 0)
		{
			accum[int_bitBuf - 1] &= 0xffffffff << frameinfo.checksumBits;
			int checksum = 0;
			int i1 = 0;
			do
			{
				checksum ^= (accum[i1] & 0xffff) << i1 % 15;
			} while(16 * ++i1 < frameinfo.frameBits);
			int checksumRegion = checksum >> 15 ^ checksum & 0x7fff;
			int parityBits = 0;
			int protImage = 0;
			for(int k = 0; k < 4; k++)
			{
				protImage = mask[k] & checksumRegion;
				for(int i3 = 8; i3 > 0; i3 >>= 1)
					protImage ^= protImage >> i3;

				parityBits = (parityBits << 1) + (protImage & 1);
			}

			accum[i1 - 1] |= (1 << frameinfo.checksumBits) - 1 & parityBits;
		}
		for(int i = 0; i < 20; i++)
			LittleEndian.writeShortBE(output, outOffset + (i << 1), accum[i]);
        
		params.crc += 320;
		params.reserved += 40;
		params.dimensions.size += 40;
	}
}
