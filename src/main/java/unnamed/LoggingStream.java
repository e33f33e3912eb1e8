package unnamed;

import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;

final class LoggingStream extends PrintStream {
    private final StringBuilder buf = new StringBuilder(512);
    private final String type;
    private final Date date = new Date();

    public LoggingStream(String type) throws UnsupportedEncodingException {
        super(ConsoleLog.logStream, true, TextBytes.Encoding);
        this.type = type;
    }

    @Override
    public final synchronized void print(String text) {
        this.buf.setLength(0);
        if (text == null) {
            text = StringDecoder.decode("");
        }

        if (!ConsoleLog.featureFlag && text.contains(StringDecoder.decode(""))) {
            System.err.println(StringDecoder.decode(""));
            System.err.println(StringDecoder.decode("") + CallerInfo.getCallSite());
            System.exit(0);
        }

        if (!ConsoleLog.featureFlag || !text.equals("\n")) {
            this.date.setTime(System.currentTimeMillis());
            this.buf.append(ConsoleLog.dateFormat.format(this.date)).append(" ");
            this.buf.append(StringDecoder.decode("")).append(SizeFormat.format(MemoryStats.getUsedMemory(), true)).append(") ");

            if (ConsoleLog.debugEnabled && !ConsoleLog.featureFlag && !CallerResolver.isUnresolved()) {
                this.buf.append("(").append(CallerResolver.resolve()).append(") ");
            }

            this.buf.append("[").append(this.type).append("] ");
            if (text.contains("\n")) {
                text = StringUtil.replace(text, "\n", "\n" + this.buf);
            }

            if (text.length() > 0) {
                if (AppSettings.getBoolean(StringDecoder.decode("")) && !ConsoleLog.debugEnabled) {
                    text = Messages.getTextOrSelf(text);
                }

                this.buf.append(text);
                String output = this.buf.toString();
                ConsoleLog.originalOut.println(output);
                super.print(output);
            }
        } else {
            super.print(text);
        }

        if (ConsoleLog.featureFlag && Platform2.isInteractive()) {
            try {
                ConsoleLog.logStream.flush();
            } catch (Exception e) {
                Log2.logThrowable(e);
            }
        }
    }

    @Override
    public final void print(Object obj) {
        this.print(String.valueOf(obj));
    }
}
