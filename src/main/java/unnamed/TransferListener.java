package unnamed;

/**
 * Told how the sending of a message goes: after each part written, when all is sent, or why it failed.
 */
public interface TransferListener extends Callback
{
    void onResult(Packet sent, boolean direct);

    void onDone();

    void onMessage(String text);
}
