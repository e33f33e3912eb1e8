package unnamed;

/** How the contact list groups its entries: not at all, by folder, by folder with the marked ones apart, or by mark. */
public enum Mode {
    FLAT, BY_SITE, BY_SITE_AND_MARK, BY_MARK;

    public static Mode of(Session2 project) {
        int index = project.getSettings().getInt(StringDecoder.decode(""));
        return index >= 0 && index < values().length ? values()[index] : FLAT;
    }
}
