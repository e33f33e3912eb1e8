package unnamed;

import java.awt.Color;

public class BaseComponent extends FeatureFlags {

    public static boolean hasColorProperty(String key, Color color) {
        return ColorCodec.hasColorProperty(
            getConfig(), key, color);
    }
}
