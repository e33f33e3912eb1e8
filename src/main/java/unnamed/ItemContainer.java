package unnamed;

import java.awt.Color;
import java.awt.Component;

public interface ItemContainer extends NamedContainer {
   Color BLACK_COLOR = Color.black;
   Color RED_COLOR = Color.red;

   void addItem(Node2 item, String name);

   void addComponent(Component component, String name);

   int getComponentCount();

   String getLabel();

   Node2[] getItems();

   void setEditable(boolean editable);
}
