package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Action;
import javax.swing.filechooser.FileSystemView;

/**
 * Named actions of a client window; the window exposes the registered keys as Swing actions.
 */
public final class ChatWindow extends PluginBase {
  final Client mainWindow;
  final Client fileHandler;
  final AppContext view;
  final AppContext account;
  final CallAction call;
  private Map exposed = new HashMap();

  public ChatWindow(Client client) {
    this.mainWindow = client;
    this.fileHandler = client;
    this.view = client.getClientContext();
    this.account = client.getClientContext();
    addAction(StringDecoder.decode(""), new ContextRunnable(this));
    addAction(StringDecoder.decode(""), new ContextRunnableAlt(this));
    addAction(StringDecoder.decode(""), new StartWorkerAction(this));
    addAction(StringDecoder.decode(""), new SingleThreadStarter(this));
    addAction(StringDecoder.decode(""), new PlaceholderAction() {
      public void run() {
        FileListLauncher.showFiles(FileSystemView.getFileSystemView().getDefaultDirectory());
      }
    });
    addAction(StringDecoder.decode(""), new PlaceholderAction() {
      public void run() {
        new ZipExportDialog().show();
      }
    });
    addAction(StringDecoder.decode(""), call = new CallAction(client));
  }

  @Override
  public final String getName() {
    return String.valueOf(mainWindow);
  }

  public final void registerAction(String key) {
    exposed.put(key, createAction(key));
  }

  /** The action of the key, exposed the first time it is asked for when the views ask before the window registers it */
  public final Action getAction(String key) {
    if (!exposed.containsKey(key) && hasAction(key))
      registerAction(key);
    return (Action) exposed.get(key);
  }

  public final void perform(String key) {
    dispatch(key);
  }
}
