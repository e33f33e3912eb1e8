package unnamed;

import java.util.HashMap;

/** The feature names, by the keys that list them. */
final class FeatureMap extends HashMap
{
}
