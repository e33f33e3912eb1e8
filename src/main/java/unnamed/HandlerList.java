package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The styles read from the style folders.
 */
public final class HandlerList extends ArrayList
{
   /** Removes the styles of the public folder, which are read again on reload */
   public final void removeBackgroundHandlers()
   {
      for (Iterator it = iterator(); it.hasNext(); )
         if (it.next() instanceof PackageListItem)
            it.remove();
   }
}
