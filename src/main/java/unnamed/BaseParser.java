package unnamed;

import java.io.File;

/**
 * The settings a connection tab keeps in a file of its profile: parse fills the node the file is saved from, finish reads the file back and hands each element to parseElement.
 */
public abstract class BaseParser extends Command {
  protected final Session2 owner;
  protected final NameSet knownNames = new NameSet();
  private String readProfile;

  protected BaseParser(Session2 owner) {
    this.owner = owner;
  }

  private File getFile() {
    return AppPaths2.getFileWithArg(StringDecoder.decode(""), owner.getProfileName());
  }

  /** Writes the settings into the node; false when there is no profile to save them for */
  protected boolean parse(XmlNode node) {
    if (owner.getProfileName() == null)
      return false;
    String[] names = keyNames();
    for (int i = 0; i < names.length; i++)
      node.addChild(StringDecoder.decode("")).setAttribute(StringDecoder.decode(""), names[i]).setAttribute(StringDecoder.decode(""), getProperty(names[i]));
    return true;
  }

  protected void parseElement(TokenReader reader) {
    if (reader.isElement(StringDecoder.decode("")))
      readElement(reader, true);
  }

  protected final void readElement(TokenReader reader, boolean replace) {
    String name = reader.getAttribute(StringDecoder.decode(""));
    if (name != null && (replace || !containsProperty(name)))
      setProperty(name, reader.getAttribute(StringDecoder.decode("")));
  }

  /** Reads the saved file back */
  public void finish() {
    readProfile = owner.getProfileName();
    File file = getFile();
    if (file == null || !FileUtils2.hasContent(file))
      return;
    try {
      TokenReader reader = new TokenReader(file);
      while (reader.hasNext()) {
        if (reader.isStartTag())
          parseElement(reader);
        reader.next();
      }
    } catch (Exception e) {
      Log2.logError(StringDecoder.decode("") + file, e);
    }
  }

  /** Saves the file, and saves it no more until it is read back again */
  public final void saveRead() {
    saveAll();
    readProfile = null;
  }

  /** Saves the file if it was read back for the same profile since the last time, so a session that never got so far, or has ended, leaves it */
  public final void saveAll() {
    if (readProfile == null || !readProfile.equals(owner.getProfileName()))
      return;
    XmlNode node = new XmlNode(StringDecoder.decode(""));
    File file = getFile();
    if (file != null && parse(node))
      node.saveToFile(file);
  }
}
