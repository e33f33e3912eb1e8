// Stand-in for the MessageUtils of older otr4j releases, which the served otr4j 0.22 lacks; it hands on to 0.22's SerializationUtils.
package net.java.otr4j.message;

import java.io.IOException;

import net.java.otr4j.io.SerializationUtils;
import net.java.otr4j.io.messages.AbstractMessage;

/**
 * Tells the kind of an OTR message from its text.
 */
public final class MessageUtils
{
    private MessageUtils()
    {
    }

    /** The otr4j message type of the text (AbstractMessage and AbstractEncodedMessage constants); plain text when it is no OTR message */
    public static int getMessageType(String text)
    {
        if (text == null)
        {
            return AbstractMessage.MESSAGE_PLAINTEXT;
        }
        try
        {
            AbstractMessage message = SerializationUtils.toMessage(text);
            return message == null ? AbstractMessage.MESSAGE_PLAINTEXT : message.messageType;
        }
        catch (IOException e)
        {
            return AbstractMessage.MESSAGE_ERROR;
        }
        catch (RuntimeException e)
        {
            // 0.22 throws on text that names the protocol and is cut short: such a text is read as no OTR message
            return AbstractMessage.MESSAGE_PLAINTEXT;
        }
    }
}
