package unnamed;

import java.awt.Component;

/** Gives the component showing the details of the chosen item. */
public interface DataSource
{
   Component getDetailComponent();
}
