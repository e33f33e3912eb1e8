package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes an XML file element by element; the file is replaced only when the writing is done.
 */
public final class XmlWriter {
	private final File file;

	private final File tempFile;

	private Writer out;

	public XmlWriter(File file) throws IOException {
		this.file = file;
		this.tempFile = new File(file.getPath() + ".tmp");
		this.out = new OutputStreamWriter(new FileOutputStream(tempFile), TextBytes.Encoding);
		out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
	}

	public final void startElement(String name) throws IOException {
		out.write("<" + name + ">\n");
	}

	public final void beginElement(String name) throws IOException {
		out.write("<" + name);
	}

	public final void addAttribute(String name, String value) throws IOException {
		out.write(" " + name + "=\"" + XmlNode.escapeAttributeValue(value) + "\"");
	}

	public final void finishStartTag() throws IOException {
		out.write(">\n");
	}

	public final void endElement(String name) throws IOException {
		out.write("</" + name + ">\n");
	}

	public final void writeTextElement(String name, String text) throws IOException {
		out.write("<" + name + ">" + (text == null ? "" : XmlNode.escapeXml(text)) + "</" + name + ">\n");
	}

	public final void writeIntElement(String name, int value) throws IOException {
		writeTextElement(name, String.valueOf(value));
	}

	/** Stops writing and leaves the old file as it was */
	public final void abort() {
		try {
			out.close();
		} catch (IOException e) {
		}
		tempFile.delete();
	}

	/** Finishes writing and puts the new file in place of the old one */
	public final void done() throws IOException {
		out.close();
		if (file.exists() && !file.delete()) {
			throw new IOException(file.getPath());
		}
		if (!tempFile.renameTo(file)) {
			throw new IOException(tempFile.getPath());
		}
	}
}
