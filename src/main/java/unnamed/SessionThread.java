package unnamed;

public abstract class SessionThread extends Thread implements Resolvable
{
   protected ServerAddress owner;
   private ConnectionState status;
   protected LineConnection connection;

   public SessionThread()
   {
      super(StringDecoder.decode(""));
   }

   public final ServerAddress getFirst()
   {
      return owner;
   }

   public final ConnectionState getSecond()
   {
      return status;
   }

   public void log(String message)
   {
   }

   public void onStatusChanged(ConnectionState newState)
   {
   }

   public final boolean isStatus(ConnectionState state)
   {
      if (status == state)
      {
         return true;
      }
      return false;
   }

   public final void setStatus(ConnectionState newState)
   {
      if (isStatus(ConnectionState.CLOSED))
      {
         (new IllegalStateException(StringDecoder.decode("") + newState)).printStackTrace();

         return;
      }
      status = newState;
      onStatusChanged(newState);
   }

   public final ConnectionState getConnectionState()
   {
      return status;
   }

   public final LineConnection getConnection()
   {
      return connection;
   }

   public final String getConnectionId()
   {
      return connection.getId();
   }

   public final void close()
   {
      setStatus(ConnectionState.CLOSED);
      connection.disconnect();
   }
}
