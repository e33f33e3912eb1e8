package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Events of settings pages shared by name, looked up when a page names the event it reports. */
public final class ItemListController {
	public static final Map sharedCache = new HashMap();
}
