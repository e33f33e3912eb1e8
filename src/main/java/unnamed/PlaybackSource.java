package unnamed;

public interface PlaybackSource
{
   public abstract String getTitle ();
   public abstract FileSource getSource ();
   public abstract FileSource getBackupSource ();
   public abstract boolean isPlaying ();
   public abstract String getUrl ();
}
