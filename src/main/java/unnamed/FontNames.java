package unnamed;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utility for retrieving the fonts installed on the local system,
 * leaving out a fixed set of excluded families.
 */
public final class FontNames {

    private static final String[] excludedFamilies = {
            StringDecoder.decode("")
            , StringDecoder.decode("")
        };

    public static String[] getFontFamilyNames() {
        GraphicsEnvironment env = GraphicsEnvironment.getLocalGraphicsEnvironment();
        List fontFamilies = new ArrayList(Arrays.asList(env.getAvailableFontFamilyNames()));
        fontFamilies.removeAll( Arrays.asList(excludedFamilies) );
        return (String[]) fontFamilies.toArray( new String[fontFamilies.size()] );
    }
}
