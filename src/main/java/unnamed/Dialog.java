package unnamed;

/**
 * A peer-to-peer session with a contact, whose SIP messages are sent over its connection.
 */
public interface Dialog
{
    /** The connection the session's messages are written to */
    Connection getConnection();

    ConfigProfile getLocalAccount();

    ConfigProfile getRemoteAccount();

    String getCallId();

    /** The branch of the session's invitation, which its other requests repeat */
    String getDefaultBranch();

    /** The number the body of the session's requests carries */
    int getBodyValue();

    /** The number that ends each binary message of the session */
    int getSequence();

    /** The session number the binary header carries */
    int getLevel();

    /** The connection session the dialog runs in */
    Session2 getState();
}
