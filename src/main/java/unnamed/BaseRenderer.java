package unnamed;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * List cell renderer that lets subclasses set the shown text from the cell value.
 */
abstract class BaseRenderer extends DefaultListCellRenderer
{

  @Override
  public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
  {
    super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    setValue(value);
    return this;
  }

  public abstract void setValue(Object value);

}
