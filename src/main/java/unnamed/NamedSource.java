package unnamed;

/**
 * The source of a menu action that names the item it applies.
 */
interface NamedSource
{
    String getItemName();
}
