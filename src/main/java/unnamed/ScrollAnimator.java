package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/** Slides the images of a ScrollPane until the target image is in the centre, then makes it the current one. */
final class ScrollAnimator implements ActionListener
{
    private static final int DURATION = 300;

    private final ScrollPane pane;

    private final Timer timer;

    private Sprite target;

    private double startOffset;

    private double offset;

    private long startTime;

    ScrollAnimator(ScrollPane pane)
    {
        this.pane = pane;
        this.timer = new Timer(20, this);
    }

    final boolean isRunning()
    {
        return timer.isRunning();
    }

    final void stop()
    {
        timer.stop();
    }

    final void startAnimation(Sprite target)
    {
        this.target = target;
        this.startOffset = offset;
        this.startTime = System.currentTimeMillis();
        timer.start();
    }

    public final void actionPerformed(ActionEvent e)
    {
        double progress = Math.min(1.0, (System.currentTimeMillis() - startTime) / (double) DURATION);
        double eased = 1.0 - (1.0 - progress) * (1.0 - progress);
        offset = startOffset + (-target.getScale() - startOffset) * eased;
        if(progress < 1.0)
        {
            pane.setScrollOffset(offset);
            return;
        }
        timer.stop();
        offset = 0.0;
        pane.currentIndex = target.index;
        pane.setScrollOffset(0.0);
    }
}
