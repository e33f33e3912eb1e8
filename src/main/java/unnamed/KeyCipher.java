package unnamed;

/**
 * Encrypts and decrypts the key a profile file keeps.
 */
public interface KeyCipher
{
	String encrypt(String text);

	String decrypt(String text);
}
