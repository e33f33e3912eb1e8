package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CacheEntry {
    private final String name;
    String displayName;
    boolean visible = true;
    boolean enabled = true;
    boolean disposed = false;
    private final Map properties = new HashMap();
    CacheEntry creator;
    protected Session2 context;

    public CacheEntry(String name) {
        this.name = name;
    }

    public CacheEntry(Session2 context, String name) {
        this(name);
        this.context = context;
    }

    public final String getId() {
        return this.name;
    }

    public final String getName() {
        return this.name;
    }

    public final String getTitle() {
        return this.displayName != null ? this.displayName : this.name;
    }

    public final String getLabel() {
        return getTitle();
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isDisposed() {
        return this.disposed;
    }

    public final String getDisplayName() {
        return getTitle();
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /** The name the entry was given, or with orName its title when it was given none */
    public final String getDisplayName(boolean orName) {
        return orName ? getTitle() : this.displayName;
    }

    public boolean isProfile() {
        return false;
    }

    public final CacheEntry getCreator() {
        return this.creator;
    }

    public final boolean containsProperty(String name) {
        return this.properties.containsKey(name);
    }

    public final String getProperty(String name) {
        return (String) this.properties.get(name);
    }

    public final void setProperty(String name, String value) {
        this.properties.put(name, value);
    }

    public final void setIntProperty(String name, int value) {
        setProperty(name, String.valueOf(value));
    }

    /** Opens a disposed entry again for the given reason */
    public final void reopen(String reason) {
        AppGlobals.logger.log(reason + " " + this.name);
        this.disposed = false;
    }

    private final Set flags = new HashSet();
    private final Map flagCounts = new HashMap();
    private final Map flagSignatures = new HashMap();

    public final String getUrl() {
        return getName();
    }

    public final synchronized boolean hasFlag(ImageFlag flag) {
        return this.flags.contains(flag);
    }

    public final synchronized void setFlag(ImageFlag flag, boolean set) {
        if (set) {
            this.flags.add(flag);
        } else {
            this.flags.remove(flag);
        }
    }

    public final void applyFlag(ImageFlag flag, boolean set) {
        setFlag(flag, set);
    }

    public final void clearFlag(ImageFlag flag) {
        setFlag(flag, false);
    }

    /**
     * Returns negative one if no count is kept for the flag.
     */
    public final synchronized int getCount(ImageFlag flag) {
        Integer count = (Integer) this.flagCounts.get(flag);
        return count == null ? -1 : count.intValue();
    }

    public final synchronized void setCount(ImageFlag flag, int count) {
        this.flagCounts.put(flag, Integer.valueOf(count));
    }

    public final synchronized void clearCount(ImageFlag flag) {
        this.flagCounts.remove(flag);
    }

    public final synchronized void setSignature(ImageFlag flag, CategoryPath signature) {
        if (signature == null) {
            this.flagSignatures.remove(flag);
        } else {
            this.flagSignatures.put(flag, signature);
        }
    }

    public final synchronized void clearSignature(ImageFlag flag) {
        this.flagSignatures.remove(flag);
    }

    public final synchronized String getSignatureText(ImageFlag flag) {
        CategoryPath signature = (CategoryPath) this.flagSignatures.get(flag);
        return signature == null ? null : signature.getString();
    }

    private final Set folders = new HashSet();

    /** The folders the entry is filed in */
    public final Set getFolders() {
        return this.folders;
    }

    public final CacheEntry[] asArray() {
        return new CacheEntry[] { this };
    }

    private Edition edition;

    public final synchronized Edition getEdition() {
        return this.edition;
    }

    public final synchronized void setMode(Edition edition) {
        this.edition = edition;
    }

    public final boolean isValid() {
        return !this.disposed;
    }

    public final synchronized boolean matchesEdition(Edition key) {
        return key != null && this.edition != null && StringUtil.equalsNullSafe(key.getLabel(), this.edition.getLabel());
    }

    public final boolean matchesName(String name) {
        return StringUtil.equalsNullSafe(this.displayName, name);
    }

    /** A name is shown when it is not blank */
    public final boolean acceptsName(String name) {
        return name != null && name.trim().length() > 0;
    }

    /** A path can be written when it is given */
    public final boolean acceptsPath(String path) {
        return path != null && path.length() > 0;
    }
}
