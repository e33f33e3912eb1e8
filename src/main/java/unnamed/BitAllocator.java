package unnamed;

public final class BitAllocator {


	//--- bit reader
	private static short buff = 0;
	private static int count = 0;
	private static int[] data = null;
	private static int idx = 0;

	/**
	 * Reads the next bit, most significant first, from the 16-bit words of data.
	 * Returns -1 when no data has been set.
	 */
	static int readBit() {
		int bit;

		if (data == null)
			return -1;

		if (count == 0) {

			buff = (short)data[idx++];

			count = 16;
		}

		bit = (int) buff >> --count & 1;



		return bit;
	}


	static void initBits(final int[] bits) {
		idx = 0;
		data = bits;
		buff = (short) data[0];
		count = 0;
	}



	//--- estimate, clamp and Huffman-code one scale factor per region; returns the bits used
	public static int allocateBits(int Nnz, float[] x, int[] R, int[] K, int[] scf, int sgn) {

		int s;
		float sum;

		final float thresh = 0.05f;


		// estimate the scale factor of each region from its mean energy
		for (s = 0; s < Nnz; s++) {
			sum = 0.0f;

			for (int n = 0; n < 20; n++)
				sum += x[s * 20 + n] * x[s * 20 + n];

			sum = sum * thresh;
			// binary search over the energy thresholds
			int i = 64;
			int k = 0;
			for (int I = 0; I < 6; I++) {
				int j = (k + i) / 2;
				if (EncoderTables.energyThresholds[j - 1] <= sum) {
					k = j;
				} else {
					i = j;
				}
			}

			scf[s] = (k - 8) - 16;
		}


		// limit the drop between neighbouring scale factors
		for (s = Nnz - 2; s >= 0; s--) {
			if(scf[s] < scf[s + 1] - 7 -4) {
				scf[s] = scf[s + 1] - 7 - 4;
			}
		}


		// clamp the first scale factor
		if (scf[0] < 1 - sgn) {
			scf[0] = 1 - sgn;
		}

		if (scf[0] > 31 - sgn) {
			scf[0] = 31 - sgn;
		}


		int b = 5;
		R[0] = 5;
		K[0] = scf[0] + sgn;


		// clamp the scale factors of the remaining regions
		for (s = 1; s < Nnz; s++) {


			if (scf[s] < -8 - sgn) {
				scf[s] = -8 - sgn;
			}

			if (scf[s] > 31 - sgn) {
				scf[s] = 31 - sgn;
			}
		}


		/// encode DSCF
		for (s = 0; s < Nnz - 1; s++) {

			int index = (scf[s + 1] - scf[s] + 12);

			if (index < 0) index = 0;

			R[s + 1] = HuffmanTables.scaleFactorCodeLengths[s][index];
			K[s + 1] = HuffmanTables.scaleFactorCodes[s][index];

			scf[s + 1] = scf[s] + index - 12;

			b += R[s + 1];
		}


		return b;
	}



	public static int readScaleFactors(int Nnz, float[] q, int[] scf, int sgn) {
		int b = 0;
		int s;
		int label;
		final int sma = 5;

		label = 0;
		// the first scale factor is absolute
		for (int i = 0; i < sma; i++) {
			label <<= 1;
			label = label | readBit();
		}

		b = sma;
		scf[0] = label - sgn;
		q[0] = EncoderTables.powers[scf[0] + 24];

		// decode the scale factor indices
		for (s = 1; s < Nnz; s++) {
			int index = 0;

			do {
				int bit = readBit();
				index = HuffmanTables.scaleFactorDecodeTree[s - 1][index][bit];
				b++;
			} while (index > 0);


			scf[s] = scf[s - 1] - index - 12;
			q[s] = EncoderTables.powers[scf[s] + 24];
		}



		return b;
	}



	// quantize and Huffman-code one region into w; returns the bits used
	private static int allocBits(int K, int q, float[] c, int cidx, int[] w, int widx) {
		int NcBits = 0;
		int NfBits = 32;
		int wid = 0;
		int ntot;
		int mx, Irem;
		float rq = EncoderTables.invPowers[q] * EncoderTables.invScales[K];

		for (int i = 0; i < EncoderTables.N[K]; i++) {
			mx = 0;
			Irem = 0;
			ntot = 0;
			int r, icn;
			/// quantize each coefficient and collect the sign bits of the non-zero ones
			for (int id = 0; id < EncoderTables.NC[K]; id++) {
				r = (int) (Math.abs(c[cidx]) * rq + EncoderTables.ratio[K]);
				if (r != 0) {
					Irem <<= 1;
					ntot++;
					/// sign bit
					if (c[cidx] > 0) Irem++;
					if (r > EncoderTables.BK[K] || r < 0) {
						r = EncoderTables.BK[K];
					}
				}
				cidx++;
				mx = mx * (EncoderTables.BK[K] + 1) + r;
			}

			NcBits += HuffmanTables.spectrumCodeLengths[K][mx] + ntot;
			NfBits -= HuffmanTables.spectrumCodeLengths[K][mx] + ntot;

			icn = (HuffmanTables.spectrumCodes[K][mx] << ntot) + Irem;

			if (NfBits < 0) {
				/// full word
				w[widx++] = wid + (icn >> -NfBits);
				/// the remainder
				NfBits += 32;
				wid = icn << NfBits;
			} else {
				wid += icn << NfBits;
			}
		}

		w[widx] = wid;
		return NcBits;
	}


	public static int balancePartitions(int Nnz, int bt, int brem, float[] X, int[] R, int[] K, int[] ndx, int[] nBits, int[] W) {

		int b;
		int sl = 0;
		int idx = 0;

		// apply the first half of the category adjustments
		for(idx = 0; idx < (bt >> 1) - 1; idx++) {
			K[ndx[idx]] += 1;
		}


		for(int n = 0; n < Nnz; n++) {

			if(K[n] > 6) {
				nBits[n] = 0;
			} else {
				nBits[n] = allocBits(K[n], R[n], X, n * 20, W, n << 2);
			}
			sl += nBits[n];
		}

		// bits to spare: step back through the adjustments
		while(sl < brem && idx > 0) {
			idx--;
			int i = ndx[idx];
			K[i]--;

			if(K[i] < 0)
				K[i] = 0;


			b = sl - nBits[i];
			if(K[i] > 6)
				nBits[i] = 0;
			else
				nBits[i] = allocBits(K[i], R[i], X, i * 20, W, i << 2);

			sl = b + nBits[i];
		}


		// over budget: apply further adjustments
		while(sl > brem && idx < bt) {
			int i = ndx[idx];

			K[i]++;

			b = sl - nBits[i];

			if (K[i] > 6)
				nBits[i] = 0;
			else
				nBits[i] = allocBits(K[i], R[i], X, i * 20, W, i << 2);
			sl = b + nBits[i];

			idx++;
		}

		return idx;
	}



	// advance the noise generator state and return the new word
	private static int nextRandom(WidebandFrameDecoder fr) {
		int sl = fr.mid + fr.side;

		if ((sl & 32768) != 0)
			sl++;

		fr.mid = fr.right;
		fr.right = fr.event;
		fr.event = fr.side;
		fr.side = sl;

		return sl;
	}



	//---restore the quantized X from the bit stream and fill empty coefficients with noise
	public static int decodeSpectrum(WidebandFrameDecoder fr, int Nnz, int brem, float[] q, int[] R, float[] X, int scale) {
		float gpn, rnd;
		int n, r, zero, nonZero;
		boolean badBS = false;


		for (int s = 0; s < Nnz; s++) {

			r = R[s];


			if (r < 7) {
				int pos = s * 20;

				int[] tree = HuffmanTables.spectrumDecodeTrees[r];

				for (int v = 0; v < EncoderTables.N[r]; v++) {

					n = 0;
					// walk the Huffman tree until a leaf (odd entry) is reached
					do {
						if (brem <= 0) {
							badBS = true;
							break;
						}
						n = tree[n + readBit()];
						brem--;

					} while ((n & 1) == 0);

					n >>= 0x1;


					if (badBS || brem < 0) {
						badBS = true;
						break;
					}


					for (int id = 0; id < EncoderTables.NC[r]; id++) {
						gpn = HuffmanTables.quantizerLevels[r][n & ((1 << HuffmanTables.levelBits[r]) - 1)];
						n >>= HuffmanTables.levelBits[r];

						if (gpn != 0) {
							if ((readBit()) == 0)
								gpn *= -q[s];
							else
								gpn *= q[s];

							brem--;
						}

						X[pos++] = gpn * scale;
					}
				}


				if (badBS == true) {
					// the remaining regions get noise only
					for (int t = s + 1; t < Nnz; t++) {
						R[t] = 7;
					}

					r = 7;
				}
			}

			zero = s * 20;


			// noise level for the empty coefficients
			if (r == 5) {
				nonZero = 0;
				for (int id = 0; id < 20; id++) {
					if (X[zero] != 0.0f) {
						nonZero++;
						if (Math.abs(X[zero]) > 2.0 * q[s])
							nonZero += 3;
					}
					zero++;
				}

				rnd = q[s] * HuffmanTables.noiseFillGains5[nonZero];
			} else if (r == 6) {
				nonZero = 0;
				for (int id = 0; id < 20; id++)
					if (X[zero++] != 0.0f)
						nonZero++;

				rnd = q[s] * HuffmanTables.noiseFillGains6[nonZero];
			} else if (r == 7) {
				rnd = q[s] * HuffmanTables.noiseFillGain7;
			} else {
				rnd = 0.0f;
			}


			zero = s * 20;
			if (r == 5 || r == 6 || r == 7) {

				int random1 = nextRandom(fr);
				int random2 = nextRandom(fr);

				for (n = 0; n < 10; n++) {
					if (r == 7 || X[zero] == 0.0f) {
						if ((random1 & 1) != 0) {
							X[zero] = rnd;
						} else {
							X[zero] = -rnd;
						}
					}
					zero++;
					random1 >>= 1;

					if (r == 7 || X[zero] == 0.0f) {
						if ((random2 & 1) != 0) {
							X[zero] = rnd;
						} else {
							X[zero] = -rnd;
						}
					}
					zero++;
					random2 >>= 1;
				}
			}
		}

		if (badBS == true)
			return -1;
		return (brem);
	}


}
// End BitAllocator.java
