package unnamed;

final class NamedProcessingTask extends ConnectThread {
   private String taskName;
   private PeerConnection manager;

   NamedProcessingTask(PeerConnection owner, ServerAddress address, String taskName) {
      super(address);
      this.manager = owner;
      this.taskName = taskName;
   }

   public final void log(String message) {
      this.manager.log(message);
   }

   public final void onStatusChanged(ConnectionState status) {
      if (status == ConnectionState.CONNECTED) {
         if (this.connection == null) {
            System.err.println(StringDecoder.decode(""));
            return;
         }

         this.manager.onRequest(this, this.taskName);
      }

      this.manager.updateSessions();
   }
}
