package garnono.math;

import java.math.BigInteger;

/**
 * Unsigned big number arithmetic whose operations store their result in the first argument.
 */
public abstract class BigNum
{
    private BigInteger value = BigInteger.ZERO;

    static int wh(BigNum n)
    {
        return n.value.bitLength();
    }

    static void wj(BigNum r, BigNum a)
    {
        r.value = a.value;
    }

    final void wl(byte[] out)
    {
        byte[] bytes = value.abs().toByteArray();
        int skip = bytes.length > out.length ? bytes.length - out.length : 0;
        int pad = out.length - (bytes.length - skip);
        for (int i = 0; i < pad; i++)
            out[i] = 0;
        System.arraycopy(bytes, skip, out, pad, bytes.length - skip);
    }

    final void wm(byte[] in)
    {
        value = new BigInteger(1, in);
    }

    static void wn(BigNum r)
    {
        r.value = BigInteger.ONE;
    }

    static void wo(BigNum r)
    {
        r.value = BigInteger.ZERO;
    }

    static void wq(BigNum r)
    {
        r.value = r.value.add(BigInteger.ONE);
    }

    static void ws(BigNum r, BigNum a, BigNum b)
    {
        r.value = a.value.add(b.value);
    }

    static void wv(BigNum r, BigNum a, BigNum b)
    {
        r.value = a.value.subtract(b.value);
    }

    static int wy(BigNum a, BigNum b)
    {
        return a.value.compareTo(b.value);
    }

    static void wG(BigNum r, BigNum a, BigNum b)
    {
        r.value = a.value.multiply(b.value);
    }

    static void wH(BigNum r, BigNum a, BigNum m)
    {
        r.value = a.value.mod(m.value);
    }

    static void wJ(BigNum r, BigNum a, BigNum e, BigNum m)
    {
        r.value = a.value.modPow(e.value, m.value);
    }

    protected void finalize()
    {
        value = null;
    }
}
