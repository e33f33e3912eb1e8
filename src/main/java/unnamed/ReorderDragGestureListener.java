package unnamed;

import java.awt.Point;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.InvalidDnDOperationException;

final class ReorderDragGestureListener implements DragGestureListener
{
    private Transferable transferable;
    private DragSourceListener listener;
    private DraggableTabPane owner;

    ReorderDragGestureListener(DraggableTabPane owner, Transferable t, DragSourceListener listener)
    {
        this.owner = owner;
        transferable = t;
        this.listener = listener;
    }

    public final void dragGestureRecognized(DragGestureEvent e)
    {
        final Point location = e.getDragOrigin();
        owner.dragIndex = owner.indexAtLocation(
                location.x, location.y);

        if (owner.dragIndex < 0) return;

        owner.beginDragFeedback(e.getComponent(),
                e.getDragOrigin());

        try
        {
            e.startDrag(DragSource.DefaultMoveDrop,
                    transferable, listener);
        }

        catch (InvalidDnDOperationException ex)
        {
            ex.printStackTrace();
        }
    }
}
