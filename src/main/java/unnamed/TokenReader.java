package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public final class TokenReader {
    private final XMLStreamReader reader;
    private InputStream input;
    private File sourceFile;

    public TokenReader(File file) throws IOException {
        sourceFile = file;
        input = new FileInputStream(file);
        try {
            reader = createFactory().createXMLStreamReader(new CodeReader(openText(file, input)));
        } catch (XMLStreamException e) {
            input.close();
            throw new IOException(e);
        }
    }

    /** The file's text in the encoding that its byte order mark or declaration names, else UTF-8, without the mark */
    private static Reader openText(File file, InputStream input) throws IOException {
        String encoding = null;
        InputStream head = new FileInputStream(file);
        try {
            XMLStreamReader probe = createFactory().createXMLStreamReader(head);
            encoding = probe.getEncoding();
            probe.close();
        } catch (XMLStreamException e) {
        } finally {
            head.close();
        }
        PushbackReader text = new PushbackReader(new InputStreamReader(input, encoding != null ? encoding : TextBytes.Encoding));
        int first = text.read();
        if (first != -1 && first != 0xFEFF) {
            text.unread(first);
        }
        return text;
    }

    public TokenReader(URL url) throws IOException {
        input = url.openStream();
        try {
            reader = createFactory().createXMLStreamReader(input);
        } catch (XMLStreamException e) {
            input.close();
            throw new IOException(e);
        }
    }

    public TokenReader(String xmlText) {
        try {
            reader = createFactory().createXMLStreamReader(new CodeReader(new StringReader(xmlText)));
        } catch (XMLStreamException e) {
            throw new DetailedException(e);
        }
    }

    private static XMLInputFactory createFactory() {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        factory.setProperty(XMLInputFactory.SUPPORT_DTD, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
        factory.setProperty(XMLInputFactory.IS_COALESCING, Boolean.TRUE);
        return factory;
    }

    public final boolean isNotStartDocument() {
        return reader.getEventType() != XMLStreamConstants.END_DOCUMENT;
    }

    public final void next() {
        try {
            if (reader.hasNext()) {
                reader.next();
            }
            if (!reader.hasNext()) {
                close();
            }
        } catch (XMLStreamException e) {
            close();
            throw new DetailedException(e);
        }
    }

    private void close() {
        try {
            reader.close();
            if (input != null) {
                input.close();
                input = null;
            }
        } catch (Exception ignored) {
        }
    }

    public final boolean isStartTagNamed(String name) {
        return reader.isStartElement() && reader.getLocalName().equals(name);
    }

    public final boolean matches(String name) {
        return isStartTagNamed(name);
    }

    public final boolean matchesTag(String name) {
        return isStartTagNamed(name);
    }

    public final String getAttributeValue(String name) {
        if (!reader.isStartElement()) {
            return null;
        }
        return CodeReader.restore(reader.getAttributeValue(null, name));
    }

    public final boolean hasAttribute(String name) {
        return getAttributeValue(name) != null;
    }

    public final boolean isAttributeBlank(String name) {
        String value = getAttributeValue(name);
        return value == null || value.trim().length() == 0;
    }

    public final String readText(String name) {
        String value = getAttributeValue(name);
        return value == null ? null : value.trim();
    }

    public final String getString(String name) {
        return getAttributeValue(name);
    }

    public final String readString(String name) {
        return getString(name);
    }

    public final boolean matches(String name, String value) {
        return StringUtil.equalsNullSafe(getAttributeValue(name), value);
    }

    public final boolean matchesValue(String name, String value) {
        return matches(name, value);
    }

    public final boolean attributeEquals(String name, String value) {
        return matches(name, value);
    }

    public final boolean attributeEqualsIgnoreCase(String name, String value) {
        return StringUtil.equalsIgnoreCaseNullSafe(getAttributeValue(name), value);
    }

    public final int getInt(String name) {
        return IntParser.parseInt(getAttributeValue(name));
    }

    public final int getValue(String name) {
        return getInt(name);
    }

    public final boolean isNamed(String name) {
        return (reader.isStartElement() || reader.isEndElement()) && reader.getLocalName().equals(name);
    }

    public final boolean isInsideSection(String name) {
        return isNotStartDocument() && !(reader.isEndElement() && isNamed(name));
    }

    public final boolean within(String name) {
        return isInsideSection(name);
    }

    public final boolean hasMoreOf(String name) {
        return isInsideSection(name);
    }

    public final boolean hasNext(String name) {
        return isInsideSection(name);
    }

    /**
     * Returns the text within the current tag without surrounding whitespace; the reader is left on its end tag.
     */
    public final String getTrimmedText() {
        try {
            if (reader.isStartElement()) {
                return CodeReader.restore(reader.getElementText().trim());
            }
            return reader.hasText() ? CodeReader.restore(reader.getText().trim()) : null;
        } catch (XMLStreamException e) {
            throw new DetailedException(e);
        }
    }

    public final boolean isBlankText() {
        String text = getTrimmedText();
        return text == null || text.length() == 0;
    }

    public final boolean hasNext() {
        return isNotStartDocument();
    }

    public final boolean isStartOf(String name) {
        return isStartTagNamed(name);
    }

    public final boolean hasMoreIn(String name) {
        return isInsideSection(name);
    }

    public final boolean hasMore() {
        return isNotStartDocument();
    }

    public final boolean isAt(String name) {
        return isStartTagNamed(name);
    }

    public final boolean isWithin(String name) {
        return isInsideSection(name);
    }

    public final boolean hasAttribute(String name, String value) {
        return matches(name, value);
    }

    public final String readText() {
        return getTrimmedText();
    }

    public final String readString() {
        return getTrimmedText();
    }

    public final String readBlock() {
        return getTrimmedText();
    }

    public final int readInt() {
        return IntParser.parseInt(getTrimmedText());
    }

    /**
     * Returns negative one if the text within the current tag is not a number.
     */
    public final long readLong() {
        try {
            return Long.parseLong(getTrimmedText());
        } catch (NumberFormatException e) {
            return -1L;
        }
    }

    public final boolean readBoolean() {
        return Boolean.valueOf(getTrimmedText()).booleanValue();
    }

    public final String getDecodedAttribute(String name) {
        String value = getAttributeValue(name);
        return value == null ? null : Base64Codec.decode(value);
    }

    public final String getAttribute(String name) {
        return getAttributeValue(name);
    }

    /**
     * Moves from a start tag to its end tag, passing over all within.
     */
    public final void skipElement() {
        if (!reader.isStartElement()) {
            return;
        }
        int depth = 1;
        while (depth > 0 && isNotStartDocument()) {
            next();
            if (reader.isStartElement()) {
                depth++;
            } else if (reader.isEndElement()) {
                depth--;
            }
        }
    }

    public final String getName() {
        return reader.isStartElement() || reader.isEndElement() ? reader.getLocalName() : null;
    }

    public final boolean isTag(String name) {
        return isStartTagNamed(name);
    }

    public final boolean isInside(String name) {
        return isInsideSection(name);
    }

    public final File getSourceFile() {
        return sourceFile;
    }

    public final int getLineNumber() {
        return reader.getLocation().getLineNumber();
    }

    public final boolean isStartElement() {
        return reader.isStartElement();
    }

    public final boolean isStartTag() {
        return isStartElement();
    }

    public final String getText() {
        return getTrimmedText();
    }

    public final String getDisplayText() {
        String text = getTrimmedText();
        return text == null ? null : Base64Codec.decode(text);
    }

    public final String readAttribute(String name) {
        return readText(name);
    }

    public final boolean isElement(String name) {
        return isStartTagNamed(name);
    }

    public final boolean matchesElement(String name) {
        return isStartTagNamed(name);
    }

    public final boolean isInsideElement(String name) {
        return isInsideSection(name);
    }

    public final boolean getBooleanAttribute(String name) {
        return Boolean.valueOf(getAttributeValue(name)).booleanValue();
    }

    public final int getIntAttribute(String name) {
        return getInt(name);
    }

    public final int getIntAttributeOrDefault(String name, int defaultValue) {
        return hasAttribute(name) ? getInt(name) : defaultValue;
    }

    public final int getIntOrDefault(String name, int defaultValue) {
        return getIntAttributeOrDefault(name, defaultValue);
    }

    public final String getAttributeValue(String name, String defaultValue) {
        String value = getAttributeValue(name);
        return value == null ? defaultValue : value;
    }

    /**
     * Hands the parser the characters that XmlNode writes as they are (the chat's style codes, U+FFFE and U+FFFF), which XML 1.0 refuses,
     * as noncharacters, which no text carries; restore turns them back.
     */
    private static final class CodeReader extends FilterReader {
        CodeReader(Reader in) {
            super(in);
        }

        private static boolean isCode(int c) {
            return c >= 0 && c < 0x20 && c != '\t' && c != '\n' && c != '\r';
        }

        /** U+FFFE and U+FFFF take the places of the tab and the line feed, which stay as they are */
        private static int hide(int c) {
            return c == 0xFFFE ? 0xFDD0 + '\t' : c == 0xFFFF ? 0xFDD0 + '\n' : isCode(c) ? 0xFDD0 + c : c;
        }

        public int read() throws IOException {
            return hide(super.read());
        }

        public int read(char[] buffer, int offset, int length) throws IOException {
            int count = super.read(buffer, offset, length);
            for (int i = offset; i < offset + count; i++) {
                buffer[i] = (char) hide(buffer[i]);
            }
            return count;
        }

        static String restore(String text) {
            if (text == null) {
                return null;
            }
            StringBuffer restored = new StringBuffer(text);
            for (int i = 0; i < restored.length(); i++) {
                int c = restored.charAt(i) - 0xFDD0;
                if (c >= 0 && c < 0x20) {
                    restored.setCharAt(i, (char) (c == '\t' ? 0xFFFE : c == '\n' ? 0xFFFF : c));
                }
            }
            return restored.toString();
        }
    }
}
