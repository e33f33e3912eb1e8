package unnamed;

public final class SignalUtils
{
   private static float[] sineTable640 = new float[640];

   private static float[] sineTable320 = new float[320];

   static
   {
      for (int i = 0; i < sineTable640.length; ++i)
         sineTable640[i] = (float) Math.sin((float) ((i + 0.5D) * 1.5707963705062866D / 640.0D));

      for (int i = 0; i < sineTable320.length; ++i)
         sineTable320[i] = (float) Math.sin((float) ((i + 0.5D) * 1.5707963705062866D / 320.0D));
   }

   public static void butterflyFold(float[] input, float[] state, float[] output)
   {
      int n2 = 160;
      int n3 = 160;
      int idxA = 160;
      int idxB = 0;
      int idxC = 320;
      float[] table = SignalUtils.sineTable320;
      int tIdx1 = 0;
      int tIdx2 = 320;

      for (int i = 0; i < 160; ++i)
      {
         output[--idxA] = state[--n2];
         output[n3++] = input[idxB] * table[--tIdx2] - input[--idxC] * table[tIdx1];
         state[n2] = input[idxC] * table[tIdx2] + input[idxB++] * table[tIdx1++];
      }

      Mdct.computeMdct(output, output);
   }

   public static void butterflyMix(float[] input, float[] state, float[] output)
   {
      float[] table = SignalUtils.sineTable320;
      int stateLo = 0;
      int stateHi = 160;
      int outLo = 0;
      int outHi = 320;
      int midLo = 160;
      int midHi = 160;
      int tLo = 0;
      int tHi = 320;
      int tMidLo = 160;
      int tMidHi = 160;

      Mdct.computeMdct(input, output);

      // windowed overlap of the transform output with the saved state
      for (int i = 0; i < 160; i += 2)
      {
         float srcA = output[outLo];
         float srcB = output[--outHi];
         float srcC = output[--midLo];
         float srcD = output[midHi];

         --tHi;
         output[outLo++] = state[stateLo] * table[tHi] + srcC * table[tLo];
         output[outHi] = srcC * table[tHi] - state[stateLo] * table[tLo++];

         --stateHi;
         --tMidLo;
         output[midHi++] = srcA * table[tMidHi] - state[stateHi] * table[tMidLo];
         output[midLo] = state[stateHi] * table[tMidHi++] + srcA * table[tMidLo];

         state[stateLo++] = srcD;
         state[stateHi] = srcB;
      }
   }
}
