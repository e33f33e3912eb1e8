package unnamed;

import java.io.File;

/**
 * The view of a transfer in its chat window.
 */
public interface FileTransferPanel extends TransferHandler
{
    /** Shows a file that is already there, with its size */
    void showSize(File file);
}
