package garnono.math;

import unnamed.StringDecoder;

public final class b
    extends BigNum
{
    static
    {
        new b((byte)0);
        new b();
        aYn();
    }

   public b(byte value)
   {
   }

    private b()
    {
        aYe();
    }

    /**
     * This constructor produces a value equal to the given one.
     *
     */
    public b(b value)
    {
        wj(this, value);
    }

    /**
     * This constructor produces a value from a hex formatted String.
     * If the string contains a non-hex character, an exception will be raised.
     *
     */
    public b(String value)
    {
        aYf(value);
    }

    /**
     * This constructor produces a value from a byte array.
     *
     */
    public b(byte[] value)
    {
        aYp(value);
    }

    public final int bitLength()
     {
         return BigNum.wh(this);
     }

    /**
     * Returns a clone of this object.
     *
     */
    public final Object clone()
    {
        return new b(this);
    }

    private b aYe()
    {
        BigNum.wn(this);
        return this;
    }

    private void aYf(String value)
    {
        int l = value.length();

        if (l == 0) {
            BigNum.wo(this);
            return;
        }
        int i = 0;
        int j = 0;
        byte abyte0[] = new byte[(l + 1) / 2];
        if (l % 2 == 1) {
            abyte0[j++] = (byte)aYq(value.charAt(i++));
            l--;
        }
        while (l > 0) {
            abyte0[j++] = (byte)(aYq(value.charAt(i++)) << 4 | aYq(value.charAt(i++)));
            l -= 2;
        }
        wm(abyte0);
    }

    /**
     * Returns the hex formatted String representation of this value.
     *
     */
    public final String toString()
     {
         byte ba[] = toByteArray();
         StringBuffer sb = new StringBuffer();
         int i = 0;
         int l = ba.length;
         for (; i < l && ba[i] == 0; i++);
         if (i < l && (ba[i] >>> 4 & 0xf) == 0) {
             sb.append(aYr(ba[0] & 0xf));
             i++;
         }
         for (; i < l; i++)
             sb.append(aYr(ba[i] >>> 4 & 0xf)).append(aYr(ba[i] & 0xf));

         if (sb.length() > 0) {
             return sb.toString();
         }
         else
         return "0";
     }

    protected final void finalize()
    {
        super.finalize();
    }

    public final b aYg(b base, b exp)
    {
        wJ(this, this, base, exp);
        return this;
    }

    public final b aYh(b base, b exp)
    {
         BigNum.wH(this, base, exp);
         return this;
     }

    public final b aYi(b base, b exp)
    {
        BigNum.wG(this, base, exp);
        return this;
    }

    public final b aYj(b base, b exp)
    {
        BigNum.ws(this, base, exp);
        return this;
    }

    public final b aYk(b base, b exp)
    {
        BigNum.wv(this, base, exp);
        return this;
    }

    public final int aYl(b exp)
    {
         return BigNum.wy(this, exp);
     }

    /**
     * Compares this value with a given one. Returns <b>true</b> if equal, <b>false</b> if not.
     *
     */
    public final boolean equals(Object exp)
    {
        if(!(exp instanceof b))
            return false;
        else
        if(aYl((b)exp) == 0)
            return true;
        else
            return false;
    }

    public final b aYm()
    {
        BigNum.wq(this);
        return this;
    }

    public static b aYn()
    {
        b bi = new b((byte)0);
        BigNum.wo(bi);
        return bi;
    }

    private static byte[] aYo(int bits)
    {
        return new byte[(bits + 7) / 8];
    }

    /**
     * Returns the value as a byte array.
     *
     */
    public final byte[] toByteArray()
    {
        byte[] value = aYo(bitLength());
        wl(value);
        return value;
    }

    private void aYp(byte value[])
    {
        wm(value);
    }

    private static final int aYq(char digit)
    {
        if(digit >= 'a' && digit <= 'f')
            return(digit - 97) + 10;
        if(digit >= 'A' && digit <= 'F')
            return(digit - 65) + 10;
        if(digit >= '0' && digit <= '9')
            return digit - 48;
        else
            throw new a(StringDecoder.decode(""));
    }

    private static char aYr(int v)
    {
        if(v >= 10 && v <= 15)
            return(char)(v - 10 + 65);
        if(v >= 0 && v <= 9)
            return(char)(v + 48);
        else
            throw new a(StringDecoder.decode(""));
    }
}
