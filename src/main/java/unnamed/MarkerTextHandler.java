package unnamed;

import java.io.File;

/**
 * Hilfsklasse, die generischen Formeditor wahlweise als primäre oder
 * alternative Anzeigekomponente benutzen kann. Handhabt für CacheEntry
 * bestimmte Datenzuweisungen.
 *
 */
public abstract class MarkerTextHandler implements ContentView {

    /**
     * Benutzter Itemtyp (primär oder alternativ). */
    public abstract boolean isAlternate();

    public final void setLabel(NamedItem item, String Name) {

        // Auslesen des zu ersetzenden Teils des Titels.
        String fragment, title = Attributes.getStringProperty(item, isAlternate() ? ItemType.ALTERNATE_TITLE : ItemType.TITLE);
        if (title.contains(Escaper.startMarker(StringDecoder.decode(""))) && title.contains(Escaper.endMarker(StringDecoder.decode("")))) {
            fragment = title.substring(title.indexOf(Escaper.startMarker(StringDecoder.decode(""))) + Escaper.startMarker(StringDecoder.decode("")).length(), title.indexOf(Escaper.endMarker(StringDecoder.decode(""))));
        } else {
            fragment = StringDecoder.decode("");
        }

        setTitle(item, StringUtil.replace(fragment, StringDecoder.decode(""), Name));
    }

    public void openFile(File file, CacheEntry item) {
    }

    public void saveFile(CacheEntry item, File file) {
    }

    public void setText(String s) {
    }

    public void dispose() {
    }
}
