package unnamed;

import java.util.HashMap;

/**
 * Additional values a session keeps by key.
 */
public final class Extras extends HashMap
{
}
