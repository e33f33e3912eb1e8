package unnamed;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTargetAdapter;
import java.awt.dnd.DropTargetDropEvent;
import java.io.File;
import java.util.List;

/**
 * Sends files dropped onto the message editor to the chat.
 */
final class FileDropAdapter extends DropTargetAdapter
{
    private AbstractStyledEditor editor;

    FileDropAdapter(AbstractStyledEditor editor)
    {
        this.editor = editor;
    }

    public final void drop(DropTargetDropEvent e)
    {
        e.acceptDrop(DnDConstants.ACTION_COPY);
        List files = ClipboardUtil.parseFiles(e.getTransferable());
        if (files == null)
        {
            e.dropComplete(false);
            return;
        }
        editor.frame.uploadFiles((File[]) files.toArray(new File[0]));
        e.dropComplete(true);
    }
}
