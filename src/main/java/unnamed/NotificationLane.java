package unnamed;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * One of the four screen corners notifications stack from (0 bottom right, 1 bottom left, 2 top right, 3 top left).
 */
final class NotificationLane {
	private static final NotificationLane[] lanes = {
		new NotificationLane(0), new NotificationLane(1), new NotificationLane(2), new NotificationLane(3) };

	private final int index;

	private NotificationLane(int index) {
		this.index = index;
	}

	public static NotificationLane get(int index) {
		return index >= 0 && index < lanes.length ? lanes[index] : lanes[0];
	}

	public final int getIndex() {
		return index;
	}

	public final Point locate(Rectangle screen, Dimension size, Slot slot, int offset) {
		int x = index % 2 == 0 ? screen.x + screen.width - size.width - offset : screen.x + offset;
		int y = index < 2 ? screen.y + screen.height - slot.getEnd() : screen.y + slot.getStart();
		return new Point(x, y);
	}

	public final String toString() {
		return String.valueOf(index);
	}
}
