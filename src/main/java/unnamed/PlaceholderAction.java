package unnamed;

import java.awt.event.ActionEvent;

public class PlaceholderAction {
	public void onAction(ActionEvent event) {
		this.run();
	}
	
	public void run() {
		throw new RuntimeException(StringDecoder.decode(""));
	}
}
