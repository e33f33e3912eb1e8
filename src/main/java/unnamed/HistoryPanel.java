package unnamed;

import java.io.File;
import java.io.IOException;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public final class HistoryPanel {
  FileLog output = null;
  File file;
  JComboBox comboBox = new StyledComboBox();

  public HistoryPanel() {
    this.comboBox.setOpaque(false);
    this.comboBox.setFocusable(false);
  }

  public final JComponent getComponent() {
    return this.comboBox;
  }

  public final void openFile(String name) {
    if (this.output != null) {
      Log2.logDebugMessage(
          StringDecoder.decode(""));
      this.closeFile();
    }

    try {
      // the profile's log, even when it can't be opened, so that no other profile's log is renamed as its own
      this.file = AppPaths2.getFileWithArg(StringDecoder.decode(""), name);
      this.output = new FileLog(this.file);
    } catch (IOException e) {
      Log2.logThrowable(e);
    }
  }

  /** Gives the log's file the new name in its folder, and goes on writing to it there if it was open */
  public final void rename(String name) {
    boolean open = this.output != null;
    File renamed = new File(this.file.getParentFile(), name);
    this.closeFile();
    if (this.file.renameTo(renamed)) {
      this.file = renamed;
    }
    if (!open) {
      return;
    }
    try {
      this.output = new FileLog(this.file);
    } catch (IOException e) {
      Log2.logThrowable(e);
    }
  }

  public final void closeFile() {
    if (this.output != null) {
      this.output.close();
      this.output = null;
    }
  }

  public final void clear() {
    this.comboBox.removeAllItems();
  }

  public final void loadAsync(String path) {
    Tasks.submit(StringDecoder.decode(""), new LoadTask(this, path));
  }
}
