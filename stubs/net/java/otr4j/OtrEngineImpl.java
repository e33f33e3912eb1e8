// Stand-in for the OtrEngineImpl of older otr4j releases, which the served otr4j 0.22 lacks; it hands on to 0.22's OtrSessionManagerImpl.
package net.java.otr4j;

import java.io.IOException;
import java.util.Collections;

import net.java.otr4j.io.SerializationUtils;
import net.java.otr4j.io.messages.QueryMessage;
import net.java.otr4j.session.SessionID;
import net.java.otr4j.session.SessionStatus;

/**
 * The OTR engine of the sessions of one host, addressed by session id.
 */
public final class OtrEngineImpl
{
    private final OtrEngineHost host;
    private final OtrSessionManager sessions;

    public OtrEngineImpl(OtrEngineHost host)
    {
        this.host = host;
        sessions = new OtrSessionManagerImpl(host);
    }

    /** Starts the key exchange; 0.22 starts only where version 3 is allowed, so a version 2 policy sends its query itself */
    public final void startSession(SessionID sessionId)
    {
        try
        {
            if (host.getSessionPolicy(sessionId).getAllowV3())
            {
                sessions.getSession(sessionId).startSession();
            }
            else
            {
                host.injectMessage(sessionId, SerializationUtils.toString(new QueryMessage(Collections.singletonList(Integer.valueOf(2)))));
            }
        }
        catch (OtrException e)
        {
            throw new IllegalStateException(e);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public final SessionStatus getSessionStatus(SessionID sessionId)
    {
        return sessions.getSession(sessionId).getSessionStatus();
    }

    /** The text to send for msgText: encrypted while the session is, in one piece */
    public final String transformSending(SessionID sessionId, String msgText)
    {
        try
        {
            String[] parts = sessions.getSession(sessionId).transformSending(msgText);
            if (parts == null || parts.length == 0)
            {
                return null;
            }
            StringBuffer text = new StringBuffer();
            for (int i = 0; i < parts.length; i++)
            {
                text.append(parts[i]);
            }
            return text.toString();
        }
        catch (OtrException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The plain text of a received message, or null when it was an OTR protocol message only */
    public final String transformReceiving(SessionID sessionId, String msgText)
    {
        try
        {
            return sessions.getSession(sessionId).transformReceiving(msgText);
        }
        catch (OtrException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
