package unnamed;

import java.awt.Point;

import javax.swing.SwingUtilities;

/**
 * Shakes the window a few times to draw the user's eye, then puts it back where it was.
 */
final class WindowWorker extends Thread
{
    private static final int[] OFFSETS = { 6, -6, 4, -4, 2, -2, 0 };

    private final FocusAwareWindow owner;

    WindowWorker(FocusAwareWindow owner)
    {
        this.owner = owner;
        owner.workerStarted = true;
        setDaemon(true);
    }

    public final void run()
    {
        final Point start = owner.getLocation();
        try
        {
            for(int i = 0; i < OFFSETS.length; i++)
            {
                final int offset = OFFSETS[i];
                SwingUtilities.invokeAndWait(new Runnable()
                {
                    public void run()
                    {
                        owner.setLocation(start.x + offset, start.y);
                    }
                });
                Thread.sleep(40);
            }
        }
        catch(Exception e)
        {
            Log.error(StringDecoder.decode(""), e);
        }
        finally
        {
            SwingUtilities.invokeLater(new Runnable()
            {
                public void run()
                {
                    owner.setLocation(start);
                }
            });
            owner.workerStarted = false;
        }
    }
}
