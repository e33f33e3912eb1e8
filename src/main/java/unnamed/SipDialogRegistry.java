package unnamed;

import java.util.Hashtable;
import java.util.Iterator;

import javax.sip.Dialog;
import javax.sip.message.Request;

public final class SipDialogRegistry implements ResultListener {
   private Hashtable sessions = new Hashtable();

   protected final DialogSession getOrCreateSession(Dialog dialog, Request request) {
      DialogSession session = null;
      if (null != dialog.getDialogId()) {
         session = this.findSessionByDialog(dialog);
      }

      if (session == null) {
         session = new DialogSession();
      }

      session.setDialog(dialog);
      session.setRequest(request);
      this.sessions.put(session.hashCode(), session);
      session.addListener(this);
      return session;
   }

   protected final DialogSession findSessionById(int id) {
      return (DialogSession)this.sessions.get(id);
   }

   protected final DialogSession findSessionByDialog(Dialog dialog) {
      if (dialog != null) {
         Hashtable lock;
         synchronized(lock = this.sessions) {
            Iterator iterator = this.sessions.values().iterator();

            DialogSession session;
            do {
               if (!iterator.hasNext()) {
                  return null;
               }
            } while(!(session = (DialogSession)iterator.next()).getDialog().getCallId().equals(dialog.getCallId()));

            return session;
         }
      } else {
         return null;
      }
   }

   private void removeSession(DialogSession session) {
      this.sessions.remove(session.getID());
   }

   public final void onResult(StateChangeEvent event) {
      if (event.getStateName().equals(StringDecoder.decode(""))) {
         this.removeSession(event.getChangedSource());
      }
   }
}
