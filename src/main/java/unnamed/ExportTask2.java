package unnamed;

import java.io.File;

final class ExportTask2 extends PlaceholderAction {
    private ChatPanelOwner host;

    ExportTask2(ChatPanelOwner host) {
        this.host = host;
    }

    @Override
    public final void run() {
        {
            File file;
            if ((file = FileChooser.chooseSaveFile()) != null) {
                XmlNode root;
                XmlNode parent = (root = new XmlNode(StringDecoder.decode(""))).createChild(StringDecoder.decode(""));
                CacheEntry[] entries;
                final int length = (entries = host.owner.getCache().getEntries()).length;
                for (int i = 0; i < length; i++) {
                    CacheEntry entry;
                    // the tab's contacts: its normal entries, not its profile's own
                    if (!(entry = entries[i]).isProfile() && host.owner.getCache().get(entry.getName(), ChannelKind.NORMAL) == entry) {
                        parent.createChild(StringDecoder.decode("")).setAttribute(StringDecoder.decode(""), entry.getKey());
                    }
                }
                root.appendToFile(file);
                root.dispose();
            }
        }
    }
}
