package unnamed;

import java.awt.Component;

final class WorkerThread4 extends Thread {
	private ViewChangeHandler handler;

	WorkerThread4(ViewChangeHandler handler) {
		this.handler = handler;
	}

	public final void run() {
		BaseView view = handler.host.view;
		Component component;
		if (view != null && (component = view.getView()) != null) {
			component.requestFocusInWindow();
		}
	}
}
