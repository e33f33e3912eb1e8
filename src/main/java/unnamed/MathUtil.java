package unnamed;

public final class MathUtil
{
   public static int clamp(int val, int lower, int upper)
   {
      return Math.min(upper, Math.max(lower, val));
   }

   public static double clampTen(double val, double lower)
   {
      return Math.min(10.0D, Math.max(lower, val));
   }

   public static float clampFloat(float val, float lower, float upper)
   {
      return Math.min(upper, Math.max(lower, val));
   }

   public static double pow(double base, double exponent)
   {
      return Math.pow(base, exponent);
   }

   public static int stepTowards(int val, int target)
   {
      return val > target ? Math.max(val >> 1, target) : (val < target ? Math.min(val << 1, target) : val);
   }
}
