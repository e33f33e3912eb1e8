// Stand-in for x10gimli.platform.WinampBasicControl, which cannot be had: a Winamp that is never running and plays nothing.
package x10gimli.platform;

public final class WinampBasicControl
{
  public static String getCurrentSongTitle()
  {
    return null;
  }

  public static boolean isPlaying()
  {
    return false;
  }
}
