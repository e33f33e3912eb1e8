package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reports to the server that a flag is set on or cleared from items: one line whose
 * last value is the length of the xml that follows it, the items grouped by account.
 */
public class XmlReportDocument extends TextReport {

    private final String content;

    private final ResponseLatch latch;

    Session2 context;

    final CacheEntry[] items;

    final FlagOperation mode;

    ImageFlag filter;

    SettingsPage options;

    public XmlReportDocument(Session2 context, CacheEntry[] items, ImageFlag flag, FlagOperation operation, ResponseLatch latch) {
        this(items, flag, operation, latch);
        this.context = context;
    }

    XmlReportDocument(CacheEntry[] items, ImageFlag flag, FlagOperation operation, ResponseLatch latch) {
        super(operation == FlagOperation.SET ? StringDecoder.decode("") : StringDecoder.decode(""));
        this.latch = latch;
        this.items = items;
        this.mode = operation;

        XmlNode root = new XmlNode(StringDecoder.decode(""));
        Map accounts = new LinkedHashMap();
        int count = 0;

        for (int i = 0; i < items.length; i++) {
            String address = items[i].getName();
            int at = address.lastIndexOf('@');
            if (at <= 0 || at == address.length() - 1) {
                continue;
            }
            String account = address.substring(at + 1);
            ImageFlag[] flags = getFlags(items[i], flag);

            for (int j = 0; j < flags.length; j++) {
                XmlNode accountNode = (XmlNode) accounts.get(account);
                if (accountNode == null) {
                    accountNode = root.createChild(StringDecoder.decode("")).setAttribute(StringDecoder.decode(""), account);
                    accounts.put(account, accountNode);
                }
                accountNode.createChild(StringDecoder.decode(""))
                        .setAttribute(StringDecoder.decode(""), address.substring(0, at))
                        .setIntAttribute(StringDecoder.decode(""), flags[j].getCode());
                count++;
            }
        }

        content = count > 0 ? root.toXmlString(false) : "";
        add(TextBytes.getBytes(content).length);
        if (count > 0) {
            setOwner(new ScriptMessageHandler(this));
        }
    }

    ImageFlag[] getFlags(CacheEntry item, ImageFlag flag) {
        return new ImageFlag[] { flag };
    }

    void onClose() {
        if (latch != null) {
            latch.release();
        }
    }

    final String getContent() {
        return content;
    }

    public final boolean hasContent() {
        return content.length() > 0;
    }

    @Override
    public byte[] toBytes() {
        byte[] line = super.toBytes();
        byte[] xml = TextBytes.getBytes(content);
        byte[] bytes = new byte[line.length + xml.length];
        System.arraycopy(line, 0, bytes, 0, line.length);
        System.arraycopy(xml, 0, bytes, line.length, xml.length);
        return bytes;
    }

    @Override
    public String toText() {
        return super.toText() + content;
    }
}
