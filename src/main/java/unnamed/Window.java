package unnamed;

import java.awt.Point;

/**
 * The window a session's chat windows are brought to the front in.
 */
public interface Window {
	void activate(Client client);

	Point getPosition();

	void launchWorker();
}
