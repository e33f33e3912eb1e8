package unnamed;

public interface CacheCallback
{
   void logInfo(String message);

   void logWarning(String message);

   void logError(String message);

   void logDebug(String message);

   boolean isLogEnabled();

   void logIncoming(String message);

   void logOutgoing(String message);

   void add(byte[] data);
}
