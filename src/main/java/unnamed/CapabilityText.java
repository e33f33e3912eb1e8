package unnamed;

import java.util.Iterator;

/** Texts that tell what an entry is and where it is filed. */
public final class CapabilityText {

    public static String describe(CacheEntry entry) {
        return Messages.getTextOrSelf(StringDecoder.decode("") + entry.getKind().name());
    }

    public static boolean isManaged(CacheEntry entry) {
        return entry.getCreator() != null;
    }

    /** The folders the entry is filed in, in one line. */
    public static String listLabels(CacheEntry entry) {
        StringBuffer labels = new StringBuffer();
        for (Iterator it = entry.getFolders().iterator(); it.hasNext(); ) {
            if (labels.length() > 0) labels.append(", ");
            labels.append(String.valueOf(it.next()));
        }
        return labels.toString();
    }
}
