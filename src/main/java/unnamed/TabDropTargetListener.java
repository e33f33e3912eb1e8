package unnamed;

import java.awt.Point;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;

final class TabDropTargetListener
  implements DropTargetListener
{
  private DraggableTabPane owner;
  
  TabDropTargetListener(DraggableTabPane owner)
  {
    this.owner = owner;
  }
  
  public final void dragEnter(DropTargetDragEvent e)
  {
    if (isAcceptable(e.getTransferable(), e.getCurrentDataFlavors())) {
      e.acceptDrag(e.getDropAction());
    } else {
      e.rejectDrag();
    }
  }
  
  public final void dragExit(DropTargetEvent e) {}
  
  public final void dropActionChanged(DropTargetDragEvent e) {}
  
  public final void dragOver(DropTargetDragEvent e)
  {
    Point point = e.getLocation();
    int targetIndex = owner.tabIndexAt(point);
    if ((owner.getTabPlacement() == DraggableTabPane.TOP) || (owner.getTabPlacement() == DraggableTabPane.BOTTOM)) {
      owner.updateVerticalDropLine(targetIndex);
    } else {
      owner.updateHorizontalDropLine(targetIndex);
    }
    owner.repaint();
    owner.glassPane.setPoint(point);
    owner.glassPane.repaint();
  }
  
  public final void drop(DropTargetDropEvent e)
  {
    if (isAcceptable(e.getTransferable(), e.getCurrentDataFlavors()))
    {
      owner.dropTab(owner.dragIndex, owner.tabIndexAt(e.getLocation()));
      e.dropComplete(true);
    }
    else
    {
      e.dropComplete(false);
    }
    owner.repaint();
  }
  
  private boolean isAcceptable(Transferable transferable, DataFlavor[] flavors)
  {
    return (transferable != null) && (flavors.length > 0) && transferable.isDataFlavorSupported(flavors[0]) && (owner.dragIndex >= 0);
  }
}
