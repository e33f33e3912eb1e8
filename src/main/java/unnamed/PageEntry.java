package unnamed;

public abstract class PageEntry {

    protected CacheEntry contentType;
    protected int size;
    protected PageKind kind;
    protected String location;
    protected String author;
    protected String key;
    protected String text;
    protected Session2 registry;

    public abstract PageEntry copy();

    public PageEntry(Session2 registry) {
        this.text = (null);
        this.registry = registry;
    }

    protected final void copyTo(PageEntry other) {
        other.registry = this.registry;
        other.contentType = this.contentType;
        other.size = this.size;
        other.kind = this.kind;
        other.location = this.location;
        other.author = this.author;
        other.key = this.key;
        other.text = this.text;
    }

    public final void dispose() {

        contentType = null;
        location = null;
        author = null;
        key = null;
        text = null;
    }

    public final PageKind getKind() {
        return kind;
    }

    public final boolean parseEntry(String line) {
        String s;
        int i;
        i = line.lastIndexOf(">") + 1;
        s = line.substring(0, i);
        if (s.trim().length() == 0)
            return false;
        text = s;
        try {
            TokenReader reader;
            reader = new TokenReader(s);
            while (reader.isInsideSection(StringDecoder.decode(""))) {
                if (reader.isStartTagNamed(StringDecoder.decode(""))) {
                    String path;
                    path = reader.getAttribute(StringDecoder.decode(""));
                    path = FileUtils2.normalizeSeparators(path);
                    contentType = registry.getTab(path);
                    size = reader.getIntAttribute(StringDecoder.decode(""));
                    int i2;
                    i2 = reader.getIntAttribute(StringDecoder.decode(""));
                    kind = PageKind.fromValue(i2);
                    location = reader.getAttribute(StringDecoder.decode(""));
                    author = reader.getAttribute(StringDecoder.decode(""));
                    key = reader.getAttribute(StringDecoder.decode(""));
                }
                reader.next();
            }
            if (contentType == null
                    || size == -1
                    || kind == null
                    || location == null
                    || author == null
                    || key == null)
                return false;
            return true;
        } catch (Exception e) {
            System.err.println(StringDecoder.decode("") + s);
            Log2.logDebug(s, e);
            return false;
        }
    }

    public final boolean isSecondKind() {
        if (kind == PageKind.SECOND)
            return true;
        return false;
    }

    public final boolean isFirstKind() {
        if (kind == PageKind.FIRST)
            return true;
        return false;
    }

    public final boolean isThirdKind() {
        if (kind == PageKind.THIRD)
            return true;
        return false;
    }

    public final boolean isFourthKind() {
        if (kind == PageKind.FOURTH)
            return true;
        return false;
    }

    public final boolean isBlankLocation() {
        if (location.equalsIgnoreCase(StringDecoder.decode("")))
            return true;
        if (location.equalsIgnoreCase(StringDecoder.decode("")))
            return true;
        return false;
    }

    public final boolean isAboutLocation() {
        return location.equalsIgnoreCase(StringDecoder.decode(""));
    }

    public final boolean isHomeLocation() {
        return location.equalsIgnoreCase(StringDecoder.decode(""));
    }

    public final boolean isStartLocation() {
        return location.equalsIgnoreCase(StringDecoder.decode(""));
    }

    public final boolean isNewTabLocation() {
        return location.equalsIgnoreCase(StringDecoder.decode(""));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof PageEntry)
            obj = ((PageEntry) obj).toKeyString();
        if (obj instanceof String)
            return StringUtil.equalsIgnoreCaseNullSafe((String) obj,
                                                       toKeyString());
        Log2.logDebugMessage(StringDecoder.decode(""));
        if (obj != null && obj.toString().equalsIgnoreCase(toString()))
            return true;
        return false;
    }

    @Override
    public final String toString() {
        return toKeyString();
    }

    public final String describe() {
        return "[" + kind.getTypeName() + StringDecoder.decode("") + contentType + "]";
    }

    public final String toKeyString() {
        if (text == null) {
            if (kind != null) {
                text = StringDecoder.decode("")
                        + contentType.getId()
                        + StringDecoder.decode("")
                        + size
                        + StringDecoder.decode("")
                        + kind.getValue()
                        + StringDecoder.decode("")
                        + location
                        + StringDecoder.decode("")
                        + author
                        + StringDecoder.decode("")
                        + key
                        + StringDecoder.decode("")
                        + buildDebugString()
                        + StringDecoder.decode("");
            }
        }
        return text;
    }

    public final String toEncodedKey() {
        return Base64Codec.encode(toKeyString());
    }

    public final CacheEntry requireContentType() {
        if (contentType == null)
            throw new NullPointerException(StringDecoder.decode("") + this.toString());
        return contentType;
    }

    public final String toDigest() {
        return Base64Encoder.encode(ArrayUtil.appendZeroByte(toKeyString().getBytes()));
    }

    private String buildDebugString() {
        return TextUtil.toString(StringDecoder.decode("")
                + contentType
                + StringDecoder.decode("")
                + size
                + StringDecoder.decode("")
                + kind
                + StringDecoder.decode("")
                + location
                + StringDecoder.decode("")
                + author
                + StringDecoder.decode("")
                + key);
    }

    public final String getDecodedKey() {
        return Base64Encoder.getString(key);
    }

    public final String getKey() {
        return key;
    }
}
