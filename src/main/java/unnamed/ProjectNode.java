package unnamed;

public final class ProjectNode extends TextReport {
    public ProjectNode(CacheEntry entry) {
        super(StringDecoder.decode(""));
        String name = Base64Codec.encode(entry.getDisplayName());
        if (!entry.containsProperty(StringDecoder.decode(""))) {
            throw new NullPointerException(StringDecoder.decode("") + entry.getId());
        } else {
            this.add(entry.getProperty(StringDecoder.decode("")));
            this.add(StringDecoder.decode(""));
            this.add(name);
            this.setOwner(new ProjectNodeHandler(this));
        }
    }
}
