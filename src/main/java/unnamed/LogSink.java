package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class LogSink implements LogTarget {

  private static final TextElement FILE_FORMAT = new TextElement(MostRecentSupport.getString(""), MostRecentSupport.getString(""));

  private List pending = new ArrayList();
  private File logFile;
  private Date createdDate;
  private CacheEntry[] targets;
  private long lastOffset = -1;

  public LogSink(AppContext context, CacheEntry target, CacheEntry[] targets) {
    this.targets = targets;
    this.createdDate = new Date();
    this.logFile = resolveLogFile(context, target);
  }

  public final void log(CacheEntry target, Style style) {
    XmlNode block = new XmlNode(MostRecentSupport.getString(""));
    block.addChild(new TimestampedHeader(style.getDate()));
    block.addChild(targetEntry(target));
    block.createChild(MostRecentSupport.getString("")).setText(style.getMessage());
    block.createChild(MostRecentSupport.getString("")).setText(style.buildProperty());

    queueEntry(block);
  }

  public final void info(String handle) {
    XmlNode block = new XmlNode(MostRecentSupport.getString(""));
    block.addChild(new TimestampedHeader());
    block.createChild(MostRecentSupport.getString("")).setText(handle);

    queueEntry(block);
  }

  private void queueEntry(XmlNode block) {
    pending.add(block);
    if (AppSettings.getBoolean(MostRecentSupport.getString("")))
      flush();
  }

  private static XmlNode targetEntry(CacheEntry target) {
    XmlNode block = new XmlNode(MostRecentSupport.getString(""));
    block.setAttribute(MostRecentSupport.getString(""), target.getId());
    block.setAttribute(MostRecentSupport.getString(""), target.getDisplayName());
    block.setAttribute(MostRecentSupport.getString(""), target.getInfo());
    block.setAttribute(MostRecentSupport.getString(""), target.getAlias());
    block.setAttribute(MostRecentSupport.getString(""), target.getDetails(true));

    return block;
  }

  private XmlNode targetsEntry() {
    XmlNode root = new XmlNode(MostRecentSupport.getString(""));
    for (CacheEntry target : targets) {
      root.addChild(targetEntry(target));
    }
    return root;
  }

  private void flush() {
    if (pending.isEmpty())
      return;

    try {
      synchronized (RecordFileWriter.getFileLock()) {
        RandomAccessFile file = new RandomAccessFile(logFile, MostRecentSupport.getString(""));

        // 1st time
        if (lastOffset == -1) {
          // existing file: overwrite its closing tag
          if (logFile.isFile() && logFile.length() > 0) {
            file.seek(logFile.length() - (FILE_FORMAT.getName().length() + 3 + 1));
          }
          else {
            writeString(file, FILE_FORMAT.toXml());
          }
          writeString(file, MostRecentSupport.getString(""));
          writeEntry(file, targetsEntry(), 2);
          writeEntry(file, new XmlNode(MostRecentSupport.getString("")).addChild(new TimestampedHeader(createdDate)), 2);
          writeString(file, MostRecentSupport.getString(""));
        } // 1st time end
        else {
          file.seek(lastOffset);
        }

        for (Iterator iterator = pending.iterator(); iterator.hasNext();) {
          XmlNode node = (XmlNode) iterator.next();
          writeEntry(file, node, 3);
        }

        pending.clear();
        lastOffset = file.getFilePointer();
        writeString(file, MostRecentSupport.getString(""));
        writeEntry(file, new XmlNode(MostRecentSupport.getString("")).addChild(new TimestampedHeader()), 2);
        writeString(file, MostRecentSupport.getString(""));

        writeString(file, FILE_FORMAT.getEndTag());

        file.close();
      }
    } catch (Exception ex) {
      Log2.fatal(MostRecentSupport.getString("") + logFile, ex);
    }
  }

  private static void writeEntry(RandomAccessFile file, XmlNode node, int depth) throws IOException {
    String leading = node.renderXml(true, depth);
    writeString(file, leading);
  }

  private static void writeString(RandomAccessFile file, String str) throws IOException {
    file.write(TextBytes.getBytes(str));
  }

  public final void dispose() {
    flush();
    pending.clear();
    pending = null;
    targets = null;
  }

  public static File resolveLogFile(AppContext context, CacheEntry target) {
    File file = FileResolver.resolveFile(context, target, MostRecentSupport.getString(""), MostRecentSupport.getString(""));

    File file2 = new File(file.getParentFile(), MostRecentSupport.getString(""));
    if (!file2.isFile())
      FileUtils2.copyFile(new File(MostRecentSupport.getString("")), file2);

    return file;
  }
}
