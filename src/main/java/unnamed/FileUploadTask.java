package unnamed;

import java.io.File;

/**
 * Sends files dropped on a chat window one after the other.
 */
final class FileUploadTask extends Thread {
  private final Client client;
  private final File[] files;

  FileUploadTask(Client client, String name, File[] files) {
    super(name);
    this.client = client;
    this.files = files;
    setDaemon(true);
  }

  public final void run() {
    for (int i = 0; i < files.length; i++)
      client.uploadFile(files[i]);
  }
}
