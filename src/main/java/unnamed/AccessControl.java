package unnamed;

/**
 * Whether what a descriptor asks for is offered by this build.
 */
public final class AccessControl
{
   /** Whether the build is at least the version asked for; a descriptor asking none, or a build of no known version, is let through */
   public static boolean isSupported(String requiredVersion, AppContext context)
   {
      String version = BuildInfo.getVersion();
      if (requiredVersion == null || requiredVersion.trim().length() == 0 || version == null)
         return true;
      String[] required = StringUtil.split(requiredVersion.trim(), ".");
      String[] own = StringUtil.split(version.trim(), ".");
      for (int i = 0; i < required.length; i++)
      {
         int need = IntParser.parseInt(required[i]);
         int have = i < own.length ? IntParser.parseInt(own[i]) : 0;
         if (have != need)
            return have > need;
      }
      return true;
   }

   public static boolean isAllowed(String requiredVersion, AppContext context)
   {
      return isSupported(requiredVersion, context);
   }
}
