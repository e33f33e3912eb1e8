package unnamed;

import java.awt.Point;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;

import javax.swing.SwingUtilities;

final class ReorderDragListener implements DragSourceListener
{
    private DraggableTabPane owner;

    ReorderDragListener(DraggableTabPane owner)
    {
        this.owner = owner;
    }

    public final void dragEnter(DragSourceDragEvent e)
    {
        e.getDragSourceContext().setCursor(DragSource.DefaultMoveDrop);
    }

    public final void dragExit(DragSourceEvent e)
    {
        e.getDragSourceContext().setCursor(DragSource.DefaultMoveNoDrop);

        owner.lineRect.setRect(
                0.0, 0.0, 0.0, 0.0);

        owner.glassPane.setDragLocation(
                new Point(-1000, -1000));

        owner.glassPane.repaint();
    }

    public final void dragOver(DragSourceDragEvent e)
    {
        final Point tabPoint = e.getLocation();
        SwingUtilities.convertPointFromScreen(
                tabPoint, owner);

        final Point glassPoint = e.getLocation();
        SwingUtilities.convertPointFromScreen(
                glassPoint, owner.glassPane);

        final int targetIndex = owner.tabIndexAt(glassPoint);
        if (owner.getTabAreaBounds().contains(tabPoint) &&
                (targetIndex >= 0) && (targetIndex !=
                owner.dragIndex) && (targetIndex !=
                (owner.dragIndex + 1)))
        {
            e.getDragSourceContext().setCursor(
                    DragSource.DefaultMoveDrop);
        }
        else
        {
            e.getDragSourceContext().setCursor(
                    DragSource.DefaultMoveNoDrop);
        }
    }

    public final void dragDropEnd(DragSourceDropEvent e)
    {
        owner.lineRect.setRect(
                0.0, 0.0, 0.0, 0.0);

        owner.dragIndex = -1;

        if (owner.isDragEnabled())
        {
            owner.glassPane.setVisible(false);
            owner.glassPane.setDragImage(null);
        }
    }

    public final void dropActionChanged(DragSourceDragEvent e)
    {

    }
}
