package unnamed;

/**
 * A style from the public styles folder, listed under the package it comes in.
 */
public final class PackageListItem extends ContentItem
{
   private final String packageName;

   public PackageListItem(String packageName)
   {
      this.packageName = packageName;
   }

   public final String getPackageName()
   {
      return packageName;
   }
}
