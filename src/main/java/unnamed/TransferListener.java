package unnamed;

/**
 * Told how the sending of a message goes: after each part written, when all is sent, or why it failed.
 */
public interface TransferListener extends Callback
{
    /** A part of the message was written; direct is true when it went straight to the peer */
    void onResult(Packet sent, boolean direct);

    void onDone();

    void onMessage(String text);
}
