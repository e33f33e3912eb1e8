// Stand-in for the OtrEngineImpl of older otr4j releases, which the served otr4j 0.22 lacks; it hands on to 0.22's OtrSessionManagerImpl.
package net.java.otr4j;

import net.java.otr4j.session.SessionID;
import net.java.otr4j.session.SessionStatus;

/**
 * The OTR engine of the sessions of one host, addressed by session id.
 */
public final class OtrEngineImpl
{
    private final OtrSessionManager sessions;

    public OtrEngineImpl(OtrEngineHost host)
    {
        sessions = new OtrSessionManagerImpl(host);
    }

    public final void startSession(SessionID sessionId)
    {
        try
        {
            sessions.getSession(sessionId).startSession();
        }
        catch (OtrException e)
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
