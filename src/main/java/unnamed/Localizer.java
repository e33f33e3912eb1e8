package unnamed;

import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the key a profile file keeps with the application's own key.
 */
public final class Localizer implements KeyCipher
{
  private final SecretKeySpec key;
  
  public Localizer()
  {
    try
    {
      key = new SecretKeySpec(MessageDigest.getInstance("MD5").digest(StringDecoder.decode("").getBytes("UTF-8")), "AES");
    }
    catch (Exception ex)
    {
      throw new IllegalStateException(ex);
    }
  }
  
  public final String encrypt(String text)
  {
    try
    {
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(Cipher.ENCRYPT_MODE, key);
      return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes("UTF-8")));
    }
    catch (Exception ex)
    {
      Log2.logError(StringDecoder.decode(""), ex);
      return "";
    }
  }
  
  /** The text decrypted, or an empty text when it can not be */
  public final String decrypt(String text)
  {
    try
    {
      Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
      cipher.init(Cipher.DECRYPT_MODE, key);
      return new String(cipher.doFinal(Base64.getDecoder().decode(text.trim())), "UTF-8");
    }
    catch (Exception ex)
    {
      return "";
    }
  }
}
