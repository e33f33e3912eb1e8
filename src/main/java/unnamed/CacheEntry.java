package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CacheEntry extends NamedItem {
    private final String name;
    String displayName;
    boolean visible = true;
    boolean disposed = false;
    private final Map properties = new HashMap();
    CacheEntry creator;
    protected Session2 context;
    ItemKind kind = ItemKind.CONTACT;
    int state;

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

    public final String getBaseKey() {
        return getId();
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

    public final boolean isDisposed() {
        return this.disposed;
    }

    public final String getDisplayName() {
        return getTitle();
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public final void setNick(String nick) {
        setDisplayName(nick);
    }

    /** Whether the entry's session is in the given state; a signed-in session is connected too */
    public final boolean hasState(ConnectionState state) {
        if (this.context == null) {
            return false;
        }
        ConnectionState connection = this.context.getConnectionState();
        return connection.isInState(state) || state == ConnectionState.CONNECTED && connection.isConnected();
    }

    public final String getDisplayName(boolean orName) {
        return orName ? getTitle() : this.displayName;
    }

    public boolean isProfile() {
        return false;
    }

    public final boolean isSystem() {
        return isProfile();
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

    public final void removeProperty(String name) {
        this.properties.remove(name);
    }

    public final String getPropertyString(String name) {
        return getProperty(name, "");
    }

    public final void putValue(String name, String value) {
        if (value != null)
            setProperty(name, value);
    }

    public final boolean isStub() {
        return this.displayName == null && this.properties.isEmpty();
    }

    public final int getUserCount() {
        return (int) getLong(StringDecoder.decode(""));
    }

    public final String[] getPropertyNames() {
        return (String[]) this.properties.keySet().toArray(new String[0]);
    }

    public final void setIntProperty(String name, int value) {
        setProperty(name, String.valueOf(value));
    }

    public final void setLong(String name, long value) {
        setProperty(name, String.valueOf(value));
    }

    public final void reopen(String reason) {
        AppGlobals.logger.log(reason + " " + this.name);
        this.disposed = false;
    }

    public final void init() {
        this.visible = true;
        this.enabled = true;
        this.disposed = false;
    }

    public final void update() {
        if (this.context != null && this.context.getEventDispatcher() != null)
            this.context.getEventDispatcher().dispatchItemStatus(this, EventType2.ENTRY_UPDATED);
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

    public final void applyFilter(ImageFlag flag, FlagOperation mode) {
        setFlag(flag, mode == FlagOperation.SET);
    }

    public final void clearFlag(ImageFlag flag) {
        setFlag(flag, false);
    }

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

    private final SelectionList folders = new SelectionList(this);

    public final synchronized NamedItem2[] getSites() {
        return this.folders.getItems();
    }

    public final SelectionList getFolders() {
        return this.folders;
    }

    public final SelectionList getSiteIds() {
        return getFolders();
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

    public final void setEdition(Edition edition) {
        setMode(edition);
    }

    public final boolean isValid() {
        return !this.disposed;
    }

    public final synchronized boolean matchesEdition(Edition key) {
        return key != null && this.edition != null && StringUtil.equalsNullSafe(key.getLabel(), this.edition.getLabel());
    }

    public final boolean supports(Edition key) {
        return matchesEdition(key);
    }

    public final boolean supportsEdition(Edition key) {
        return matchesEdition(key);
    }

    public final boolean matchesName(String name) {
        return StringUtil.equalsNullSafe(this.displayName, name);
    }

    public final boolean acceptsName(String name) {
        return name != null && name.trim().length() > 0;
    }

    public final boolean acceptsPath(String path) {
        return path != null && path.length() > 0;
    }

    public final String getProperty(String name, String defaultValue) {
        String value = getProperty(name);
        return value != null ? value : defaultValue;
    }

    public final boolean getBoolean(String name) {
        return Boolean.valueOf(getProperty(name)).booleanValue();
    }

    public final String getKey() {
        return getId();
    }

    public final DeviceState getOwner() {
        return DeviceState.fromCode(this.state, DeviceState.DEFAULT);
    }

    public final boolean isActive() {
        return this.enabled && !this.disposed;
    }

    public final String getLabel(boolean orName) {
        return getDisplayName(orName);
    }

    public final java.util.List getMembersList() {
        return java.util.Arrays.asList(asArray());
    }

    public final ItemKind getKind() {
        return this.kind;
    }

    public final boolean matches(String text) {
        return text == null || getTitle().toLowerCase().indexOf(text.toLowerCase()) != -1;
    }

    public final int getState() {
        return this.state;
    }

    public final boolean isDeleted() {
        return hasFlag(ImageFlag.DELETED);
    }

    public final boolean isIncluded() {
        return hasFlag(ImageFlag.INCLUDED);
    }

    public final boolean isMarked() {
        return hasFlag(ImageFlag.FLAGGED);
    }

    public final boolean isHidden() {
        return !this.visible;
    }

    public final void dispose() {
        this.disposed = true;
    }

    public final int compareWith(CacheEntry other) {
        return getId().compareToIgnoreCase(other.getId());
    }

    public final boolean isSet(String name) {
        return getBoolean(name);
    }

    public final boolean isLoaded() {
        return getState() != 0;
    }

    public final boolean isFolder() {
        return this.kind == ItemKind.CHANNEL;
    }

    public final boolean isGroup() {
        return isFolder();
    }

    public final boolean isMovable() {
        return getBoolean(StringDecoder.decode(""));
    }

    public final boolean isLocked() {
        return getBoolean(StringDecoder.decode(""));
    }

    public final boolean isPinned() {
        return getBoolean(StringDecoder.decode(""));
    }

    public final String getBaseName() {
        return getDisplayName(true);
    }

    public final String getPath() {
        return getProperty(StringDecoder.decode(""));
    }

    public final String getImageSource() {
        return getPath();
    }

    public final NamedItem findNamedItem(StateFlag trigger) {
        return this.context == null ? null : this.context.getLogView();
    }

    public static CacheEntry[] ofList(java.util.List entries) {
        return (CacheEntry[]) entries.toArray(new CacheEntry[entries.size()]);
    }

    public final String getIdentifier() {
        return getId();
    }

    public final String getCaption() {
        return getProperty(StringDecoder.decode(""), "");
    }

    public final String getTitle(boolean orName) {
        String title = getDisplayName(orName);
        return title != null ? title : "";
    }

    public final String getAlias() {
        return getProperty(StringDecoder.decode(""), getTitle());
    }

    public final String getFileName() {
        String path = getPath();
        return path == null ? "" : new java.io.File(path).getName();
    }

    public final String getPathName() {
        String path = getPath();
        String parent = path == null ? null : new java.io.File(path).getParent();
        return parent == null ? "" : parent;
    }

    public final String getContents() {
        return getProperty(StringDecoder.decode(""), "");
    }

    public final String getValueText() {
        return getProperty(StringDecoder.decode(""), "");
    }

    /** A property as a number; 0 when it is not set or not a number */
    public final long getLong(String name) {
        String value = getProperty(name);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** The reader for the format of the entry's picture, which names that format */
    public final javax.imageio.ImageReader getFormat() throws java.io.IOException {
        String name = getFileName();
        java.util.Iterator readers = javax.imageio.ImageIO.getImageReadersBySuffix(name.substring(name.lastIndexOf('.') + 1));
        if (!readers.hasNext()) throw new java.io.IOException(name);
        return (javax.imageio.ImageReader) readers.next();
    }

    public final boolean hasName() {
        return this.name != null && this.name.length() > 0;
    }

    public final String getInfo() {
        return getProperty(StringDecoder.decode(""), "");
    }

    public final String getDetails(boolean orTitle) {
        return getProperty(StringDecoder.decode(""), orTitle ? getTitle() : null);
    }
}
