package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class FeatureFlags2
{
	private static final HashMap map;

	public static String[] listEnabledKeys() {
		if (!FeatureFlags.isEnabled(StringDecoder.decode(""))) {
			return null;
		}
		final List list = new ArrayList();
		for (final String key : (Set<String>) map.keySet()) {
			if (FeatureFlags.isEnabled((String)map.get(key))) {
				list.add(key);
			}
		}
		return (String[]) list.toArray(new String[0]);
	}

	public static String lookupValue(final String s) {
		return (String)map.get(s);
	}

	static {
		map = new FeatureMap();
	}
}
