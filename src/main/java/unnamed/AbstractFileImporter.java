package unnamed;

import java.io.File;

public abstract class AbstractFileImporter extends ModuleRegistry2 {
    public final NamedPanel primaryLabel;
    public final NamedPanel secondaryLabel;
    public final NamedPanel tertiaryLabel;
    protected NameSet cache;
    private Session2 context;

    public AbstractFileImporter(Session2 context) {
        this.primaryLabel = new NamedPanel(this, StringDecoder.decode(""));
        this.secondaryLabel = new NamedPanel(this, StringDecoder.decode(""));
        this.tertiaryLabel = new NamedPanel(this, StringDecoder.decode(""));
        new NamedPanel(this, StringDecoder.decode(""));
        new NamedPanel(this, StringDecoder.decode(""));
        this.cache = new NameSet();
        this.context = context;
    }

    @Override
    public final void clear() {
        super.clear();
        this.cache.clear();
    }

    public final NameSet getCache() {
        return this.cache;
    }

    public synchronized void importFile() {
        if (this.context.getProfileName() == null) {
            throw new NullPointerException(StringDecoder.decode("") + this.context.getConnectionName());
        } else {
            File resolveFile;
            AppGlobals.logger.log(new StringBuffer().append(StringDecoder.decode("")).append(
                    resolveFile = FileStore.resolveFile(this.context.getProfileName()))
                    .append(" (").append(resolveFile.length()).append(")").toString());
            if (FileUtils2.hasContent(resolveFile)) {
                try {
                    TokenReader tokenReader = new TokenReader(resolveFile);
                    while (tokenReader.isNotStartDocument()) {
                        if (tokenReader.isStartTag()) {
                            if (!this.context.isOpen()) {
                                return;
                            } else {
                                processEntry(tokenReader);
                            }
                        }
                        tokenReader.next();
                    }
                } catch (Exception e) {
                    Log2.logWithDetail(StringDecoder.decode(""), e, StringDecoder.decode("") + FileUtils2.fileSummary(resolveFile));
                }
            } else {
                return;
            }
        }
    }

    protected void processEntry(TokenReader reader) {
        if (reader.isStartTagNamed(StringDecoder.decode(""))) {
            this.readEntry(reader, true);
        }
    }

    public final synchronized void saveToFile() {
        if (this.context.isReadOnly()) {
            return;
        }
        XmlNode xmlNode;
        if (this.fillSaveData(xmlNode = new XmlNode(StringDecoder.decode("")))) {
            FileStore.swapFiles(this.context.getProfileName(), xmlNode);
        } else {
            Log2.logDebugMessage(StringDecoder.decode(""));
        }
    }

    protected boolean fillSaveData(XmlNode node) {
        if (this.context == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        } else if (this.context.getViewState() == null) {
            throw new NullPointerException(StringDecoder.decode("")
                    + this.context.getConnectionName());
        } else {
            if (this.context.isConnected() && this.context.getSettings().getBoolean(StringDecoder.decode(""))) {
                this.context.getViewState().capture(this.context.getMainTab().getLayoutState());
            }
            node.addChild(this.context.getViewState().toXmlNode());
            this.writeEntries(node.createChild(StringDecoder.decode("")));
            return true;
        }
    }
}
