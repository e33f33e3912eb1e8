package unnamed;

import java.io.File;

/**
 * Sends one file to a chat window's contact.
 */
final class SingleFileUploadTask extends Thread {
  private final Client client;
  private final File file;

  SingleFileUploadTask(Client client, String name, File file) {
    super(name);
    this.client = client;
    this.file = file;
    setDaemon(true);
  }

  public final void run() {
    client.handleFile(file);
  }
}
