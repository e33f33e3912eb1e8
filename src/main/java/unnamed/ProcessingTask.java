package unnamed;

final class ProcessingTask extends ServerThread {
   private PeerConnection manager;

   ProcessingTask(PeerConnection owner, Session2 session, int id) {
      super(session, id);
      this.manager = owner;
   }

   public final void log(String message) {
      this.manager.log(message);
   }

   public final void onStatusChanged(ConnectionState state) {
      if (state == ConnectionState.CONNECTED) {
         if (this.connection == null) {
            System.err.println(StringDecoder.decode(""));
            return;
         }

         this.manager.onRequest(this, null);
      }

      this.manager.updateSessions();
   }
}
