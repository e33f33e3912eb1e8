package unnamed;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class MessageLog implements LogTarget {
	private static SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""));
	private List messages = new ArrayList();
	private CacheEntry entry;

	public MessageLog(CacheEntry tabEntry) {
		entry = tabEntry;
		// the messages the contact's last window kept come first, so the log keeps the last ones and not only this window's
		messages.addAll(keptMessages(entry.getProperty(StringDecoder.decode(""))));
	}

	/** The messages a contact's property keeps, one a line, their own line breaks written as line separators */
	static List keptMessages(String kept) {
		List found = new ArrayList();
		String[] lines = kept != null ? kept.split("\n") : new String[0];
		for (int i = 0; i < lines.length; i++)
			if (lines[i].trim().length() > 0)
				found.add(lines[i]);
		return found;
	}

	public final void info(String message) {
	}

	public final void log(CacheEntry contactEntry, Style style) {
		messages.add("[" + dateFormat.format(new Date()) + "] " + Messages
				.formatText(StringDecoder.decode(""), new Object[] { contactEntry.getName() }) + style
				.getMessage().replace("\r\n", "\n").replace('\r', '\n').replace('\n', '\u2028'));
		while (messages.size() > 25) {
			messages.remove(0);
		}
	}

	public final void dispose() {
		if (!messages.isEmpty()) {
			StringBuffer strBuffer = new StringBuffer();
			String string;
			for (Iterator iterator = messages.iterator(); iterator.hasNext(); strBuffer.append(string + "\n")) {
			    string = (String)iterator.next();
			}
			entry.setProperty(StringDecoder.decode(""), strBuffer.toString());
		}
		messages.clear();
		messages = null;
		entry = null;
	}
}
