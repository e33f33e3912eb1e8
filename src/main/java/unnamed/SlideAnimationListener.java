/*
 * Steps an ExpandablePanel's header height toward a target by animStep on each timer tick, grows
 * or shrinks the panel by the same amount and lays out its parent again. animate sets the start
 * and target; once they match, the tick stops the timer and sets the expanded state. Both methods
 * share the lock, so a tick never sees a half-set pair.
 */
package unnamed;

import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;

final class SlideAnimationListener implements ActionListener {
	private final Object lock = StringDecoder.decode("");
	private int currentPos = 0;
	private int targetPos = 0;
	private float ratio = 1.0F;
	private ExpandablePanel host;

	private SlideAnimationListener(ExpandablePanel host, byte unused) {
		this.host = host;
	}

	public final void actionPerformed(ActionEvent e) {
		synchronized(lock) {
			// target reached: stop the timer; an expanded panel is done here
			if (currentPos == targetPos) {
				host.animationTimer.stop();
				ratio = host.animEnd;
				if (targetPos > 0) {
					host.forcedHeight = -1;
					host.header.setExpandedState(true);
					validate();
					return;
				}
				host.header.setExpandedState(false);
				host.component.setVisible(false);
			}
			boolean fasterThanZero = currentPos > targetPos;
			// Example: header 100, target 0, animStep 20 gives 80; at header 10 the result, -10,
			// is clipped to 0.
			int delta = (fasterThanZero ? -1 : 1) * host.animStep;
			int newHeight = host.header.getHeight() + delta;

			// clip new height so that it doesn't go over/under target
			if (fasterThanZero) {
				if (newHeight < targetPos) {
					newHeight = targetPos;
				}
			} else {
				if (newHeight > targetPos) {
					newHeight = targetPos;
				}
			}
			// Ratio is the new height over the component's preferred height, then clamped between
			// animStart and animEnd.
			ratio = (float) newHeight / (float) host.component.getPreferredSize().height;

			// animate the panel header
			Rectangle r = host.header.getBounds();
			int oldHeight = r.height;
			r.height = newHeight;
			host.header.setBounds(r);
			host.header.setViewPosition(new Point(0, newHeight));

			// animate this panel
			r = host.getBounds();
			// The panel changes by the header's change: panel 200 with header 100 to 80 becomes
			// 180, and forcedHeight keeps that value.
			r.height = r.height - oldHeight + newHeight;
			host.forcedHeight = r.height;
			host.setBounds(r);

			// advance one step
			currentPos = newHeight;

			if (fasterThanZero) {
				ratio = MathUtil.clampFloat(ratio, host.animEnd, host.animStart);
			} else {
				ratio = MathUtil.clampFloat(ratio, host.animStart, host.animEnd);
			}
			validate();
		}
	}

	/**
	 * Revalidates a JComponent parent, or invalidates any other, then lays it out and repaints it
	 * at once.
	 */
	private void validate() {
		Container parent = host.getParent();
		if (parent != null) {
			if (parent instanceof JComponent) {
				((JComponent) parent).revalidate();
			} else {
				parent.invalidate();
			}
			parent.doLayout();
			parent.repaint();
		}
	}

	public final void animate(int currentHeight, int targetHeight) {
		synchronized(lock) {
			this.currentPos = currentHeight;
			this.targetPos = targetHeight;
			ratio = host.animStart;
			host.forcedHeight = -1;
		}
	}

	SlideAnimationListener(ExpandablePanel host1) {
		this(host1, (byte) 0);
	}
}
