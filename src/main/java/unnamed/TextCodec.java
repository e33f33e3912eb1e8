package unnamed;

import java.text.Normalizer;

public final class TextCodec {

    public static String toText(String text) {
        if (text == null) return null;
        return Normalizer.normalize(text, Normalizer.Form.NFC);
    }
}
