package unnamed;

/**
 * A peer-to-peer session with a contact, whose SIP messages are sent over its connection.
 */
public interface Dialog
{
    Connection getConnection();

    ConfigProfile getLocalAccount();

    ConfigProfile getRemoteAccount();

    String getCallId();

    String getDefaultBranch();

    int getBodyValue();

    int getSequence();

    int getLevel();

    Session2 getState();
}
