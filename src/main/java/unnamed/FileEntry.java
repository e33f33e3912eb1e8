package unnamed;

import java.io.DataInputStream;

public final class FileEntry
{
  int fileSize = 0;
  private int folderIndex = 0;
  private int attributes = 0;
  private boolean readOnly = false;
  private boolean hidden = false;
  private boolean systemFlag = false;
  private boolean archivedFlag = false;
  private boolean encryptedFlag = false;
  private boolean temporaryFlag = false;
  String fileName = null;
  private int index = 0;
  private DataChunk folder = null;
  private CabinetHeader archive = null;

  
  public FileEntry(CabinetHeader cabInfo)
  {
    this.archive = cabInfo;
  }

  
  @Override
  public final String toString()
  {
    return StringDecoder.decode("") + this.fileName + ", " + this.fileSize + StringDecoder.decode("") + (this.readOnly ? StringDecoder.decode("") : "") + (this.systemFlag ? StringDecoder.decode("") : "") + (this.hidden ? StringDecoder.decode("") : "") + (this.archivedFlag ? StringDecoder.decode("") : "") + (this.encryptedFlag ? StringDecoder.decode("") : "") + (this.temporaryFlag ? StringDecoder.decode("") : "") + "]";
  }

  
  public final void read(DataInputStream input)
  {
    this.fileSize = ArchiveExtractor.readInt32LE(input);
    ArchiveExtractor.readInt32LE(input);
    this.folderIndex = ArchiveExtractor.readInt16LE(input);
    ArchiveExtractor.readInt16LE(input);
    ArchiveExtractor.readInt16LE(input);
    this.attributes = ArchiveExtractor.readInt16LE(input);
    this.readOnly = (this.attributes & 0x1) != 0;
    this.hidden = (this.attributes & 0x2) != 0;
    this.systemFlag = (this.attributes & 0x4) != 0;
    this.archivedFlag = (this.attributes & 0x20) != 0;
    this.encryptedFlag = (this.attributes & 0x40) != 0;
    this.temporaryFlag = (this.attributes & 0x80) != 0;
    this.fileName = ArchiveExtractor.readCString(input);
    this.index = this.archive.folderIndex++;
    if (this.index >= 0 && this.index < this.archive.files.length)
    {
      this.archive.files[this.index] = this;
    }
    if (this.folderIndex >= 0 && this.folderIndex < this.archive.folders.length)
    {
      this.folder = this.archive.folders[this.folderIndex];
      if (this.folder != null)
      {
        this.folder.files.add(this);
      }
    }
  }
}
