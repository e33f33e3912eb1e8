package unnamed;

/** A kind of attribute an item carries. */
public final class ItemType
{
   public static final ItemType TITLE = new ItemType();
   public static final ItemType ALTERNATE_TITLE = new ItemType();
   public static final ItemType RESTRICTED = new ItemType();
   public static final ItemType TEMPLATE = new ItemType();

   private ItemType()
   {
   }
}
