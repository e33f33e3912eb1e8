package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;

public final class FileLogger implements LogTarget
{
	private PrintWriter writer;
	private final String title;

	public FileLogger(final AppContext appContext,
	                  final CacheEntry cacheEntry,
	                  final CacheEntry[] array) {
		this.writer = null;
		try {
			this.writer = FileUtils2.openPrintWriter(getLogFile(appContext, cacheEntry), ConfigStore.getBoolean(StringDecoder.decode("")));
		}
		catch (IOException ex) {
			Log2.logFatal(StringDecoder.decode(""), ex);
		}
		this.title = ((cacheEntry.hasName() ? cacheEntry : appContext.getDefaultEntry()).getName());
		final String string = StringDecoder.decode("") + buildHeader();
		this.writer.println("." + StringUtil.repeatChar('-', 78) + ".");
		this.writer.println("| " + string + StringUtil.repeatChar(' ', 80 - string.length() - 3) + "|");
		this.writer.println(StringDecoder.decode("") + StringUtil.repeatChar(' ', 64) + "|");
		final CacheEntry[] array2 = array;
		for (int length = array.length,
		     i = 0; i < length; ++i) {
			final CacheEntry cacheEntry2 = array2[i];
			String s;
			if ((s = cacheEntry2.getPath()).length() > 76) {
				s = s.substring(s.length() - 76);
			}
			this.writer.println("|  " + s + StringUtil.repeatChar(' ', 75 - s.length()) + " |");
		}
		this.writer.println("." + StringUtil.repeatChar('-', 78) + ".");
		this.writer.flush();
	}

	@Override
	public final void info(final String s) {
		this.writer.println(buildHeader() + " - " + s);
		this.writer.flush();
	}

	private static String buildHeader() {
		return DateUtil.formatDateTimeNow() + " " + DateUtil.time();
	}

	@Override
	public final void log(final CacheEntry document,
	                               final Style style) {
		if (this.title != null) {
			this.writer.println(EditorSettings.format(document, this.title, style));
			this.writer.flush();
		}
		else {
			System.err.println(StringDecoder.decode(""));
		}
	}

	public final void dispose() {
		final String string = StringDecoder.decode("") + buildHeader();
		this.writer.println(new StringBuilder().append("\n.").append(StringUtil.repeatChar('-', 78)).append(".\n").append("| ").append(string).append(StringUtil.repeatChar(' ', 80 - string.length() - 3)).append("|\n").append(".").append(StringUtil.repeatChar('-', 78)).append(".\n").toString());
		this.writer.close();
		this.writer = null;
	}

	public static File getLogFile(final AppContext appContext,
	                              final CacheEntry cacheEntry) {
		return FileResolver.resolveFile(appContext, cacheEntry, StringDecoder.decode(""), StringDecoder.decode(""));
	}
}
