package unnamed;

import java.util.HashMap;
import java.util.Map;

import net.java.otr4j.message.MessageUtils;

public final class SessionRegistry implements MatchHandler {

    private Map map = new HashMap();

    private OtrSessionHandler getOrCreateHandler(ChatWindow2 window, boolean createIfNotExist) {
        if (createIfNotExist && !map.containsKey(window.getTarget())) {
            map.put(window.getTarget(), new OtrSessionHandler(window));
        }
        return (OtrSessionHandler) map.get(window.getTarget());
    }

    public final void startHandler(ChatWindow2 window) {
        if (!map.containsKey(window.getTarget())) {
            logMessage(window, StringDecoder.decode(""));
            this.getOrCreateHandler(window, true).start();
        }
    }

    public final boolean handleWithContext(ChatWindow2 window, CacheEntry sender, ChatMessage message) {
        if (MessageUtils.getMessageType(message.getMessage()) == 256) {
            getOrCreateHandler(window, true);
        }
        OtrSessionHandler handler = getOrCreateHandler(window, false);
        if (handler != null) {
            logMessage(window, StringDecoder.decode("")+message.getMessage());
            handler.decryptIncoming(message);
            return true;
        }
        return false;
    }

    public final boolean handle(ChatWindow2 window, ChatMessage chatLine) {
        OtrSessionHandler handler = getOrCreateHandler(window, false);
        if (handler != null) {
            logMessage(window, StringDecoder.decode("") +chatLine.getMessage());
            handler.encryptOutgoing(chatLine);
            return true;
        }
        return false;
    }

    static void logMessage(ChatWindow2 window, String msg) {
        Log.debug(StringDecoder.decode("") + window.getContext().getProfileName() + "] " + msg); //$NON-NLS-1$
    }

}
