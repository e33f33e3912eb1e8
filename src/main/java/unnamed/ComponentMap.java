package unnamed;

import java.util.HashMap;

/** The handler classes, by the names they are asked for under. */
class ComponentMap extends HashMap {
}
