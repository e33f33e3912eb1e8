package unnamed;

import java.io.File;

/** The song iTunes plays, asked through AppleScript where the platform has it. */
final class ITunesSongSource implements PlaybackSource
{
  public final String getTitle()
  {
    return PlaybackStatus2.getNowPlaying();
  }

  @Override
  public final String toString()
  {
    return StringDecoder.decode("");
  }

  public final boolean isPlaying()
  {
    return PlaybackStatus2.isPlaying();
  }

  public final String getId()
  {
    return StringDecoder.decode("");
  }

  public final FileSource getPrimarySource()
  {
    File file = PlaybackStatus2.getCurrentFile();
    return file == null ? null : new TrackSource(file.getPath());
  }

  public final FileSource getSecondarySource()
  {
    return null;
  }
}
