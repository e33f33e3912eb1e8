package unnamed;

import java.awt.image.RasterFormatException;
import java.io.IOException;
import java.net.URL;

public final class ResourceImageLoader implements DescribedSource {
  public final ImageHandle findByKey(String key) {
    return loadImageResource(key);
  }

  public final String getDescription() {
    return MostRecentSupport.getString("");
  }

  /**
   * @return null if the resource isnt found
   * @throws RuntimeException if the resource fails to load
   */
  private static ImageHandle loadImageResource(String resourceKey) {
    URL url = null;

    try {
      url = Resources.getResource(resourceKey);
      if (url == null)
        return null;

      AppGlobals.resourceLog.debug("[" + resourceKey + "] " + url);
      return ImageHandle.fromUrl(url);
    } catch (RasterFormatException e) {
      if (PlatformInfo.isSecondaryVersionFamily() && StringUtil.equalsIgnoreCaseNullSafe(e.getMessage(), MostRecentSupport.getString(""))) {
        System.err.println(MostRecentSupport.getString(""));

        Log2.error(MostRecentSupport.getString(""));

        return null;
      }

      Log2.logError(MostRecentSupport.getString("") + resourceKey, e);
      throw new RuntimeException(MostRecentSupport.getString("") + resourceKey);
    } catch (IllegalArgumentException e) {
      if (StringUtil.equalsNullSafe(e.getMessage(), MostRecentSupport.getString(""))) {
        System.err.println(MostRecentSupport.getString("") + resourceKey);

        return null;
      }

      throw e;
    } catch (IOException e) {
      System.err.println(MostRecentSupport.getString("") + resourceKey + MostRecentSupport.getString(""));
      e.printStackTrace();
      return null;
    } catch (Exception e) {
      Log2.logError(MostRecentSupport.getString("") + resourceKey, e);
      throw new RuntimeException(MostRecentSupport.getString("") + resourceKey);
    }
  }

}
