package unnamed;

public interface PlaybackSource
{
   public abstract String getTitle ();
   public abstract FileSource getPrimarySource ();
   public abstract FileSource getSecondarySource ();
   public abstract boolean isPlaying ();
   public abstract String getId ();
}
