package unnamed;

import java.awt.Color;

public final class EncryptedKey extends DefaultAppPanel {


	public EncryptedKey(final String keyToDecode) {
		super(keyToDecode);
	}


	public final Color getColor() {
		return ColorCodec.getColorProperty(properties, key);
	}
}
// End EncryptedKey.java
