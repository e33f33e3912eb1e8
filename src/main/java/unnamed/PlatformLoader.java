package unnamed;

final class PlatformLoader {
  public static boolean requiresVisible;

  public static Platform platform;

  static {
    String property;
    if ((property = System.getProperty(StringDecoder.decode("")))
        .startsWith(StringDecoder.decode(""))) {
      platform = new WindowTransparency();
    } else if (property.startsWith(StringDecoder.decode(""))) {
      platform = new WindowShaper();
    } else {
      if (!property.startsWith(StringDecoder.decode(""))
          && !property.startsWith(StringDecoder.decode(""))) {
        throw new UnsupportedOperationException(
            StringDecoder.decode("") + property);
      }

      platform = new FallbackPlatform();
      requiresVisible =
          System.getProperty(StringDecoder.decode(""))
              .matches(StringDecoder.decode(""));
    }
  }

  private PlatformLoader() {}
}
