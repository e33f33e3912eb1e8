package unnamed;

public final class ByteMath
{
   public static short toUnsignedShort(byte b)
   {
      return (short)(b & 0xFF);
   }

   private static byte narrow(short s)
   {
      return (byte)s;
   }

   public static byte toByte(long l)
   {
      return narrow((short)(int)l);
   }

   public static int abs(int i)
   {
      if ((i & 0x80000000) != 0)
      {
         return -i;
      }
      return i;
   }

   public static int clampToByte(int i)
   {
      if ((i & 0xFF) == i)
      {
         return i;
      }
      if ((i & 0x80000000) != 0)
      {
         return 0;
      }
      return 255;
   }

   public static int clampToNineBits(int i)
   {
      if ((i & 0x1FF) == i)
      {
         return i;
      }
      if ((i & 0x80000000) != 0)
      {
         return 0;
      }
      return 511;
   }

   public static int toUnsignedInt(byte b)
   {
      return b & 0xFF;
   }
}
