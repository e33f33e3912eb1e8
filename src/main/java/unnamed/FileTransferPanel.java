package unnamed;

import java.io.File;

/**
 * The view of a transfer in its chat window.
 */
public interface FileTransferPanel extends TransferHandler
{
    void showSize(File file);
}
