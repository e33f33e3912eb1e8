package unnamed;

/** Texts that tell what an entry is and where it is filed. */
public final class CapabilityText {

    public static String describe(CacheEntry entry) {
        return Messages.getTextOrSelf(StringDecoder.decode("") + entry.getKind().name());
    }

    public static boolean isManaged(CacheEntry entry) {
        return entry.getCreator() != null;
    }

    public static String listLabels(CacheEntry entry) {
        return entry.getFolders().getNamesString();
    }
}
