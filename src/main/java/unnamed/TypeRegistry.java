package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The handlers a link offers a chat window, kept by request id until the user accepts or declines them, and the
 * link's channel for the files the window sends.
 */
public final class TypeRegistry {
  private final Map handlers = new HashMap();

  private final Channel channel;

  public TypeRegistry(ChatWindow2 window) {
    channel = new Channel(window);
  }

  public final Channel getChannel() {
    return channel;
  }

  public final synchronized void register(int reqId, Object handler) {
    handlers.put(Integer.valueOf(reqId), handler);
  }

  public final synchronized Object acceptHandler(int reqId) {
    return handlers.remove(Integer.valueOf(reqId));
  }

  public final synchronized void releaseHandler(int reqId) {
    handlers.remove(Integer.valueOf(reqId));
  }

  public final synchronized void clear() {
    handlers.clear();
  }

  public final synchronized void pauseTransfer(int reqId) {
    Object handler = handlers.get(Integer.valueOf(reqId));
    if (handler instanceof TransferHandler)
      ((TransferHandler) handler).stopWorker();
  }

  public final synchronized void cancelTransfer(int reqId) {
    Object handler = handlers.remove(Integer.valueOf(reqId));
    if (handler instanceof TransferHandler)
      ((TransferHandler) handler).dispose();
    else if (handler instanceof ServiceSession) {
      final ServiceSession transfer = (ServiceSession) handler;
      // the abort waits for the link, away from the event thread
      ThreadUtils.startThread(StringDecoder.decode(""), new Runnable() {
        public void run() {
          transfer.terminate();
        }
      });
    }
  }
}
