package unnamed;

/**
 * Makes the notifications shown on the desktop.
 */
final class NotificationFactory {
	private NotificationFactory() {
	}

	public static Notification create() {
		return new Notification();
	}
}
