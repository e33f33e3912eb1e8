package unnamed;

final class ViewChangeHandler implements Refreshable2 {
	final ViewerPanel2 host;

	ViewChangeHandler(ViewerPanel2 host) {
		this.host = host;
	}

	public final void notifyChanged() {
		if (host.view != host.controller.getCurrent()) {
			host.view = host.controller.getCurrent();
			if (host.view != null) {
				host.view.onShow();
				host.contentPanel.removeAll();
				host.contentPanel.add(host.view.getView(), BaseView.getLocation());
				host.contentPanel.revalidate();
				host.contentPanel.repaint();
				Thread thread = new WorkerThread4(this);
				thread.setPriority(Thread.MIN_PRIORITY);
				thread.start();
			}
		}
	}
}
