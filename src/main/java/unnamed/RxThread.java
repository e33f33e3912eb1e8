package unnamed;

import java.util.ConcurrentModificationException;

final class RxThread extends Scheduler {

  private Updater target;

  RxThread(Updater target, String name) {
    super(name, 10);
    this.target = target;
  }
  
  public final void run() {
    try {
      target.update();
    }
	catch (ConcurrentModificationException e) {
		// ignored
	}
	catch (ArrayIndexOutOfBoundsException e) {
		// ignored
	}
	catch (NullPointerException e) {
		Log2.logError(StringDecoder.decode(""), e);
	}
  }
  

}
