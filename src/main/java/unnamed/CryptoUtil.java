package unnamed;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtil {
	public static byte[] hmac(byte[] key, byte[] data) throws InvalidKeyException, NoSuchAlgorithmException {
		Mac mac = Mac.getInstance(StringDecoder.decode(""));
		mac.init(new SecretKeySpec(key, mac.getAlgorithm()));
		return mac.doFinal(data);
	}
	
	public static byte[] deriveKey(byte[] key, String text) throws InvalidKeyException, NoSuchAlgorithmException {
		byte[] textBytes = text.getBytes();
		byte[] direct = hmac(key, textBytes);
		byte[] combined = hmac(key, ArrayUtil.concat(direct, textBytes));
		byte[] nested = hmac(key, ArrayUtil.concat(hmac(key, direct), textBytes));
		byte[] truncated = new byte[4];
		System.arraycopy(nested, 0, truncated, 0, 4);
		return ArrayUtil.concat(combined, truncated);
	}
}
