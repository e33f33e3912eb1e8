package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragSource;
import java.awt.dnd.DropTarget;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.Icon;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

public abstract class DraggableTabPane
  extends JTabbedPane
{
  final GhostGlassPane glassPane = new GhostGlassPane();
  final Rectangle2D lineRect = new Rectangle2D.Double();
  private Color lineColor;
  int dragIndex = -1;
  private boolean dragEnabled = true;
  
  public DraggableTabPane()
  {
    lineColor = Color.blue;
    ReorderDragListener dragListener = new ReorderDragListener(this);
    ItemTransferable transferable = new ItemTransferable(this);
    ReorderDragGestureListener gestureListener = new ReorderDragGestureListener(this, transferable, dragListener);
    new DropTarget(glassPane, DnDConstants.ACTION_MOVE, new TabDropTargetListener(this), true);
    new DragSource().createDefaultDragGestureRecognizer(this, DnDConstants.ACTION_MOVE, gestureListener);
  }
  
  public final boolean isDragEnabled()
  {
    return dragEnabled;
  }
  
  // Returns the insertion index for a point on the glass pane, getTabCount() for the end, or -1
  final int tabIndexAt(Point point)
  {
    Point tabPoint = SwingUtilities.convertPoint(glassPane, point, this);
    boolean horizontal = getTabPlacement() == TOP || getTabPlacement() == BOTTOM;
    for (int i = 0; i < getTabCount(); i++)
    {
      Rectangle bounds = getBoundsAt(i);
      if (horizontal) {
        bounds.setRect(bounds.x - bounds.width / 2, bounds.y, bounds.width, bounds.height);
      } else {
        bounds.setRect(bounds.x, bounds.y - bounds.height / 2, bounds.width, bounds.height);
      }
      if (bounds.contains(tabPoint)) {
        return i;
      }
    }
    Rectangle bounds = getBoundsAt(getTabCount() - 1);
    if (horizontal) {
      bounds.setRect(bounds.x + bounds.width / 2, bounds.y, bounds.width, bounds.height);
    } else {
      bounds.setRect(bounds.x, bounds.y + bounds.height / 2, bounds.width, bounds.height);
    }
    if (bounds.contains(tabPoint)) {
      return getTabCount();
    }
    return -1;
  }
  
  final void dropTab(int fromIndex, int targetIndex)
  {
    if ((targetIndex >= 0) && (fromIndex != targetIndex))
    {
      if (fromIndex < targetIndex)
      {
        moveTab(fromIndex, targetIndex - 1);
        return;
      }
      moveTab(fromIndex, targetIndex);
    }
  }
  
  public void moveTab(int fromIndex, int toIndex)
  {
    Component component = getComponentAt(fromIndex);
    String title = getTitleAt(fromIndex);
    Icon icon = getIconAt(fromIndex);
    String toolTip = getToolTipTextAt(fromIndex);
    Component tabComponent = getTabComponentAt(fromIndex);
    remove(fromIndex);
    insertTab(title, icon, component, toolTip, toIndex);
    setTabComponentAt(toIndex, tabComponent);
    setSelectedIndex(toIndex);
  }
  
  final void updateVerticalDropLine(int targetIndex)
  {
    if ((targetIndex >= 0) && (dragIndex != targetIndex) && (targetIndex - dragIndex != 1))
    {
      if (targetIndex == getTabCount())
      {
        Rectangle bounds = getBoundsAt(getTabCount() - 1);
        lineRect.setRect(bounds.x + bounds.width - 1, bounds.y, 3.0, bounds.height);
        return;
      }
      if (targetIndex == 0)
      {
        Rectangle bounds = getBoundsAt(0);
        lineRect.setRect(-1.0, bounds.y, 3.0, bounds.height);
        return;
      }
      Rectangle bounds = getBoundsAt(targetIndex - 1);
      lineRect.setRect(bounds.x + bounds.width - 1, bounds.y, 3.0, bounds.height);
      return;
    }
    lineRect.setRect(0.0, 0.0, 0.0, 0.0);
  }
  
  final void updateHorizontalDropLine(int targetIndex)
  {
    if ((targetIndex >= 0) && (dragIndex != targetIndex) && (targetIndex - dragIndex != 1))
    {
      if (targetIndex == getTabCount())
      {
        Rectangle bounds = getBoundsAt(getTabCount() - 1);
        lineRect.setRect(bounds.x, bounds.y + bounds.height - 1, bounds.width, 3.0);
        return;
      }
      if (targetIndex == 0)
      {
        Rectangle bounds = getBoundsAt(0);
        lineRect.setRect(bounds.x, -1.0, bounds.width, 3.0);
        return;
      }
      Rectangle bounds = getBoundsAt(targetIndex - 1);
      lineRect.setRect(bounds.x, bounds.y + bounds.height - 1, bounds.width, 3.0);
      return;
    }
    lineRect.setRect(0.0, 0.0, 0.0, 0.0);
  }
  
  final void beginDragFeedback(Component component, Point point)
  {
    getRootPane().setGlassPane(glassPane);
    if (isDragEnabled())
    {
      Rectangle bounds = getBoundsAt(dragIndex);
      BufferedImage image;
      component.paint((image = new BufferedImage(component.getWidth(), component.getHeight(), BufferedImage.TYPE_INT_ARGB)).getGraphics());
      glassPane.setImage(image.getSubimage(bounds.x, bounds.y, bounds.width, bounds.height));
      image.flush();
    }
    Point glassPoint = SwingUtilities.convertPoint(component, point, glassPane);
    glassPane.setPoint(glassPoint);
    glassPane.setVisible(true);
  }
  
  final Rectangle getTabAreaBounds()
  {
    Rectangle lastTab = getUI().getTabBounds(this, getTabCount() - 1);
    return new Rectangle(0, 0, getWidth(), lastTab.y + lastTab.height);
  }
  
  @Override
  public void paintComponent(Graphics graphics)
  {
    try
    {
      super.paintComponent(graphics);
    }
    catch (ArrayIndexOutOfBoundsException e) {}
    // while a tab is dragged, draw the drop position line
    if (dragIndex >= 0)
    {
      Graphics2D g2;
      (g2 = (Graphics2D)graphics).setPaint(lineColor);
      g2.fill(lineRect);
    }
  }
}
