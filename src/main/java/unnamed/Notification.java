package unnamed;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JWindow;
import javax.swing.Timer;

/**
 * A notice shown for some seconds in a free slot of a screen lane; a click on it closes it and runs its action.
 */
final class Notification extends JWindow implements Runnable, ActionListener {
	private final JLabel label = new JLabel();
	private AbstractAction action;
	private NotificationLane lane = NotificationLane.get(0);
	private int time;
	private int offset;
	private Slot slot;
	private Timer timer;

	Notification() {
		label.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));
		getContentPane().add(label);
		label.addMouseListener(new ClickListener(this));
		setAlwaysOnTop(true);
	}

	public final void setText(String text) {
		label.setText(text);
	}

	public final void setAction(AbstractAction action) {
		this.action = action;
	}

	public final void setLane(int lane) {
		this.lane = NotificationLane.get(lane);
	}

	public final void setTime(int seconds) {
		this.time = seconds;
	}

	public final void setOffset(int offset) {
		this.offset = offset;
	}

	public final void display() {
		EventQueue.invokeLater(this);
	}

	public final void run() {
		pack();
		slot = NotificationManager.allocate(lane, getHeight());
		Rectangle screen = GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
		setLocation(lane.locate(screen, getSize(), slot, offset));
		setVisible(true);
		timer = new Timer(Math.max(1, time) * 1000, this);
		timer.setRepeats(false);
		timer.start();
	}

	public final void actionPerformed(ActionEvent event) {
		close();
	}

	/** Hides the notice and frees its slot */
	final void close() {
		if (slot == null)
			return;
		timer.stop();
		dispose();
		NotificationManager.release(lane, slot);
		slot = null;
	}

	final void click() {
		close();
		if (action != null)
			action.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null));
	}

	private static final class ClickListener extends MouseAdapter {
		private final Notification owner;

		ClickListener(Notification owner) {
			this.owner = owner;
		}

		public final void mouseClicked(MouseEvent event) {
			owner.click();
		}
	}
}
