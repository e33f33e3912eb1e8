package unnamed;

public final class JpegDct {
  public static void quantize(JpegState state, boolean fine) {
    if (state.scale == -1.0D) {
      state.scale = (10000 - state.quality) * 10.0D * 9.999999747378752E-5D;
    }

    double value = MathUtil.pow(state.scale, fine ? 1.0D : 2.0D);
    int[] coefficients = state.coefficients;
    coefficients[0] <<= 1;
    coefficients[1] <<= 2;
    coefficients[8] <<= 2;

    for (int i = 2; i < 64; ++i) {
      if (i != 8) {
        coefficients[i] = (int) ((double) coefficients[i] * value);
      }
    }

    idctRows(coefficients);
    idctColumns(coefficients);
  }

  // Fixed-point 1-D transform over each of the 8 rows of the 8x8 block.
  private static void idctRows(int[] block) {
    int i = 0;

    for (int row = 0; row < 8; ++row) {
      int e0 = (block[i] << 11) + (block[i + 4] << 11);
      int r0 = (block[i + 2] << 2) * 392
          + ((block[i + 2] << 2) + (block[i + 6] << 2)) * 277;
      int p0 = e0 + r0 + 512;
      int p1 = e0 - r0 + 512;
      int d0 = (block[i] << 11) - (block[i + 4] << 11);
      int r1 = ((block[i + 2] << 2) + (block[i + 6] << 2)) * 277
          - (block[i + 6] << 2) * 946;
      int q0 = d0 + r1 + 512;
      int q1 = d0 - r1 + 512;
      int o0 = (block[i + 1] << 9) + block[i + 3] * 724 + (block[i + 7] << 9);
      int o1 = (block[i + 1] << 9) + block[i + 5] * 724 - (block[i + 7] << 9);
      int t0 = (o0 + o1) * 213 - o1 * 71 >> 6;
      int t1 = (o0 + o1) * 213 - o0 * 355 >> 6;

      o0 = (block[i + 1] << 9) - block[i + 3] * 724 + (block[i + 7] << 9);
      o1 = (block[i + 1] << 9) - block[i + 5] * 724 - (block[i + 7] << 9);
      int t2 = (o0 + o1) * 251 - o0 * 201 >> 6;
      int t3 = (o0 + o1) * 251 - o1 * 301 >> 6;

      block[i] = p0 + t0 >> 10;
      block[i + 1] = q0 + t2 >> 10;
      block[i + 2] = q1 + t3 >> 10;
      block[i + 3] = p1 + t1 >> 10;
      block[i + 4] = p1 - t1 >> 10;
      block[i + 5] = q1 - t3 >> 10;
      block[i + 6] = q0 - t2 >> 10;
      block[i + 7] = p0 - t0 >> 10;

      i += 8;
    }
  }

  // Fixed-point 1-D transform over each of the 8 columns of the 8x8 block.
  private static void idctColumns(int[] block) {
    for (int i = 0; i < 8; ++i) {
      int e0 = (block[i] << 9) + (block[i + 32] << 9);
      int r0 = (block[i + 16] + block[i + 48]) * 277 + block[i + 16] * 392;
      int p0 = e0 + r0 + 1024;
      int p1 = e0 - r0 + 1024;
      int d0 = (block[i] << 9) - (block[i + 32] << 9);
      int r1 = (block[i + 16] + block[i + 48]) * 277 - block[i + 48] * 946;
      int q0 = d0 + r1 + 1024;
      int q1 = d0 - r1 + 1024;
      int o0 = (block[i + 8] << 7) + block[i + 24] * 181 + (block[i + 56] << 7) >> 6;
      int o1 =
          (block[i + 8] << 7) + block[i + 40] * 181 - (block[i + 56] << 7) >> 6;
      int u0 = (o0 + o1) * 213 - o1 * 71;
      int u1 = (o0 + o1) * 213 - o0 * 355;

      o0 = (block[i + 8] << 7) - block[i + 24] * 181 + (block[i + 56] << 7) >> 6;
      o1 =
          (block[i + 8] << 7) - block[i + 40] * 181 - (block[i + 56] << 7) >> 6;
      int v0 = (o0 + o1) * 251 - o0 * 201;
      int v1 = (o0 + o1) * 251 - o1 * 301;

      block[i] = p0 + u0 >> 11;
      block[i + 8] = q0 + v0 >> 11;
      block[i + 16] = q1 + v1 >> 11;
      block[i + 24] = p1 + u1 >> 11;
      block[i + 32] = p1 - u1 >> 11;
      block[i + 40] = q1 - v1 >> 11;
      block[i + 48] = q0 - v0 >> 11;
      block[i + 56] = p0 - u0 >> 11;
    }
  }
}
