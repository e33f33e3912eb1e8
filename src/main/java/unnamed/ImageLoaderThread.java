package unnamed;

import java.io.File;

import javax.swing.SwingUtilities;

/** Loads the images of a ScrollPane in the background, then makes the pane ready to browse. */
final class ImageLoaderThread extends Thread
{
    private final ScrollPane pane;

    private final File[] files;

    ImageLoaderThread(ScrollPane pane, File[] files)
    {
        this.pane = pane;
        this.files = files;
        setDaemon(true);
    }

    @Override
    public final void run()
    {
        pane.loadImages(files);
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                pane.ready = true;
                pane.layoutDirty = true;
                pane.addListeners();
                pane.repaint();
            }
        });
    }
}
