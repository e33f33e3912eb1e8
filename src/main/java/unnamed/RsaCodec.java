package unnamed;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateCrtKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;
import java.util.Properties;
import javax.crypto.Cipher;

public final class RsaCodec {
    private static final String ALGORITHM = "RSA";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final int PADDING_LENGTH = 11;

    public static String encrypt(Properties key, String text) {
        try {
            BigInteger modulus = number(key, "N");
            Key publicKey = KeyFactory.getInstance(ALGORITHM).generatePublic(
                new RSAPublicKeySpec(modulus, number(key, "E")));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] data = text.getBytes(StandardCharsets.UTF_8);
            int blockLength = blockLength(modulus) - PADDING_LENGTH;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += blockLength) {
                out.write(cipher.doFinal(data, offset, Math.min(blockLength, data.length - offset)));
            }
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decrypt(Properties key, String text) {
        try {
            BigInteger modulus = number(key, "N");
            BigInteger exponent = number(key, "D");
            BigInteger p = number(key, "P");
            BigInteger q = number(key, "Q");
            // u is p^-1 mod q, so p and q swap places in the CRT key
            Key privateKey = KeyFactory.getInstance(ALGORITHM).generatePrivate(
                new RSAPrivateCrtKeySpec(modulus, number(key, "E"), exponent, q, p,
                    exponent.mod(q.subtract(BigInteger.ONE)), exponent.mod(p.subtract(BigInteger.ONE)),
                    number(key, "U")));
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            byte[] data = Base64.getDecoder().decode(text.trim());
            int blockLength = blockLength(modulus);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += blockLength) {
                out.write(cipher.doFinal(data, offset, Math.min(blockLength, data.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static BigInteger number(Properties key, String name) {
        return new BigInteger(key.getProperty(name), 16);
    }

    private static int blockLength(BigInteger modulus) {
        return (modulus.bitLength() + 7) / 8;
    }
}
