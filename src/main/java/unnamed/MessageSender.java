package unnamed;

import java.io.IOException;

/**
 * Writes a message's buffer to its connection.
 */
public interface MessageSender {
    void send(Message message) throws IOException;
}
