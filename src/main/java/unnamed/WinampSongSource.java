package unnamed;

import x10gimli.platform.WinampBasicControl;

final class WinampSongSource implements PlaybackSource
{
  public final String getTitle()
  {
    String title;
    if ( (title=WinampBasicControl.getCurrentSongTitle()) != null )
    {
      return title;
    }
    return null;
  }

  @Override
  public final String toString()
  {
    return StringDecoder.decode("");
  }

  public final boolean isPlaying()
  {
    return WinampBasicControl.isPlaying();
  }

  public final String getId()
  {
    return StringDecoder.decode("");
  }

  public final FileSource getPrimarySource()
  {
    return null;
  }

  public final FileSource getSecondarySource()
  {
    return null;
  }
}
