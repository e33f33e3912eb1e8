package unnamed;

import java.io.IOException;
import java.util.Date;
import java.util.List;

public final class RemoteFileEntry extends DatedMessage implements Comparable {

    private CacheCallback pageSource;
    private String email;
    private String remotePath;
    private String name;
    private boolean flagged;
    private Date timestamp;

    public RemoteFileEntry(final Session2 config, final CacheCallback store, final TokenReader reader) {
        super(config);
        this.pageSource = store;
        while (reader.isInsideSection("")) {
            if (reader.isStartTagNamed("")) email = reader.getTrimmedText();

            if (reader.isStartTagNamed("")) remotePath = reader.getTrimmedText();

            if (reader.isStartTagNamed(StringCipher.decode("")))
                flagged = reader.isBlankText();
            if (reader.isStartTagNamed(StringCipher.decode(""))) {
                final String text = reader.getTrimmedText();
                timestamp = DateUtil.parseDate(text);
                if (timestamp == null) {
                    Log2.handleException(StringCipher.decode("") + text);
                }
            }

            if (reader.isStartTagNamed("")) {
                name = reader.getTrimmedText();
                if (name.startsWith(StringCipher.decode(""))) name =
                    name.substring(StringCipher.decode("")
                                   .length());
                if (name.endsWith(StringCipher.decode("")))
                    name = name.substring(0, name.length() - 2);
                name = StringCodec.getString(name);
            }
            reader.next();
        }
        template = config.getTab(email);
    }

    private int compareDates(final RemoteFileEntry other) {
        if (timestamp != null && other.timestamp != null)
            return Long.compare(timestamp.getTime(), other.timestamp.getTime());

        // Without both dates, this entry sorts first
        return -1;
    }

    public final boolean isFlagged() {
        return flagged;
    }

    public final void download() {
        boolean downloadSuccessful;
        if (config.getWorldId() == 11) {
            setContent(StringCipher.decode(""));
            downloadSuccessful = false;
        } else {
            ParserBase response = null;
            try {
                response =
                        DialogFactory.createMessageDialog(config, remotePath)
                                .fetch(pageSource);
                parseResponse(response);
                downloadSuccessful = true;

            } catch (final Exception ex) {
                Log.error(StringCipher.decode(""), ex);
                Log.error(StringCipher.decode("") +
                          (response == null ? null : response.describe()));

                setContent(StringCipher.decode("") + XmlUtil.escapeXml(String.valueOf(ex.getMessage())));
                downloadSuccessful = false;
            }
        }
        if (!config.isConnected()) return;

        config.getEventDispatcher().fireUpdate(null, getTemplate(),
                                  SessionState.ENTRY_CHANGED, this);

        if (downloadSuccessful) {
            deleteRemote();
            return;
        }
        System.err.println(StringCipher.decode("") + name + ", " + email + ")");
    }

    private void deleteRemote() {
        if(!config.isConnected()) return;
        try {
            DialogFactory.createTextDialog(config, remotePath).fetch(pageSource);
        } catch (final Exception ex) {
            Log.error(StringCipher.decode(""), ex);
        }
    }

    private void parseResponse(final ParserBase parser) throws IOException {
        final TokenReader reader = new TokenReader(parser.getContent());

        String headerString = null;
        while (reader.isNotStartDocument()) {
            if (reader.isStartTagNamed(StringCipher.decode(""))) {
                final String text = reader.getTrimmedText();
                final String text0 = XmlUtil.escapeXml(text);

                // Break into pieces
                headerString = text0.substring(0, text0.indexOf("\n\n"));
                final String bodyString =
                        text0.substring(text0.indexOf("\n\n") + 2);

                // Save the headerString
                properties = new PropertyList(headerString, "\n");

                // Trim the bodyString
                String bodyString0 = bodyString;
                while (bodyString0.endsWith("\n")) {
                    bodyString0 = bodyString0.substring(0, bodyString0.length() - 1);
                }

                // Save the bodyString
                setContent(StringCodec.getString(bodyString0));
            }
            if (reader.isStartTagNamed(StringCipher.decode(""))) throw new IOException(reader
                    .getTrimmedText());
            reader.next();
        }
        if (!properties.containsProperty(StringCipher.decode(""))) {
            new IllegalStateException(StringCipher.decode("") +
                                      headerString).printStackTrace();
        }
        setDate(DateUtil.parseDate(properties.getProperty(StringCipher.decode(""))));
    }

    private String getHeaderValue() {
        return properties.getProperty(StringCipher.decode(""), Messages.getText(StringCipher.decode("")));
    }

    @Override
    public final boolean isLocked() {
        return true;
    }

    @Override
    protected final void addInformation(final List results) {
        super.addInformation(results);
        results.add(Messages.formatText(StringCipher.decode(""), getHeaderValue()));
    }

    public final int compareTo(final Object o) {
        return compareDates((RemoteFileEntry)o);
    }
}
