package unnamed;

/**
 * Builds the calls to the item service of a session: copying and removing items
 * from folders, deleting items, loading their properties and managing folders.
 */
public final class RequestFactory {

    private final Session2 context;

    public RequestFactory(Session2 context) {
        this.context = context;
    }

    public final CacheCallback getConnection() {
        return context.getChannel(StringDecoder.decode(""));
    }

    public final ImapRequest copyTo(CacheEntry item, NamedItem2 dest) {
        return create(StringDecoder.decode("") + folderId(dest) + itemIds(item.asArray()) + StringDecoder.decode(""));
    }

    public final ImapRequest removeFrom(CacheEntry[] items, NamedItem2 source) {
        return create(StringDecoder.decode("") + folderId(source) + itemIds(items) + StringDecoder.decode(""));
    }

    public final ImapRequest delete(CacheEntry[] items) {
        return create(StringDecoder.decode("") + itemIds(items) + StringDecoder.decode(""));
    }

    /** The call loading the properties of the items, or null when there are none */
    public final ImapRequest fetchProperties(CacheEntry[] items) {
        if (items.length == 0) {
            return null;
        }
        return create(StringDecoder.decode("") + itemIds(items) + StringDecoder.decode(""));
    }

    public final ImapRequest createFolder(NamedItem2 folder) {
        return create(StringDecoder.decode("") + XmlNode.escapeXml(folder.getName()) + StringDecoder.decode(""));
    }

    public final ImapRequest createEntry(CacheEntry entry) {
        return create(StringDecoder.decode("") + XmlNode.escapeXml(entry.getName()) + StringDecoder.decode(""));
    }

    public final ImapRequest openFolder(String folderPath) {
        return create(StringDecoder.decode("") + XmlNode.escapeXml(folderPath) + StringDecoder.decode(""));
    }

    public final ImapRequest renameFolder(NamedItem2 folder, String newName) {
        return create(StringDecoder.decode("") + folderId(folder) + StringDecoder.decode("") + XmlNode.escapeXml(newName) + StringDecoder.decode(""));
    }

    /** Sends the call; the description of what went wrong, or null when it went through */
    public final String send(ImapRequest request) {
        try {
            request.execute(getConnection());
            return null;
        } catch (Exception e) {
            Log2.logDebug(StringDecoder.decode(""), e);
            return ErrorMessages.describeError(e);
        }
    }

    private static String folderId(NamedItem2 folder) {
        return StringDecoder.decode("") + XmlNode.escapeXml(folder.getId()) + StringDecoder.decode("");
    }

    private static String itemIds(CacheEntry[] items) {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < items.length; i++) {
            ids.append(StringDecoder.decode("") + XmlNode.escapeXml(items[i].getId()) + StringDecoder.decode(""));
        }
        return ids.toString();
    }

    /** Wraps the body of a call in the envelope that carries the session's ticket */
    private ImapRequest create(String body) {
        StringBuffer content = new StringBuffer();
        content.append(StringDecoder.decode(""));
        content.append(StringDecoder.decode("") + XmlNode.escapeXml(context.getServers().resolve(ServerHost.primaryHost)) + StringDecoder.decode(""));
        content.append(StringDecoder.decode(""));
        content.append(body);
        content.append(StringDecoder.decode(""));
        return new ImapRequest(AppSettings.getString(StringDecoder.decode("")), content.toString());
    }
}
