package unnamed;

/**
 * The header of a session's message: the fields of its binary packet header, and the text fields it is sent with
 * where the link is not a direct one.
 */
public final class MessageHeader
{
    private final Packet packet;

    private final PropertyList fields;

    MessageHeader(Packet packet, PropertyList fields)
    {
        this.packet = packet;
        this.fields = fields;
    }

    public final void setCallId(String callId)
    {
        fields.setProperty(StringDecoder.decode(""), callId);
    }

    public final void setFrom(String address)
    {
        fields.setProperty(StringDecoder.decode(""), address);
    }

    public final void setTo(String address)
    {
        fields.setProperty(StringDecoder.decode(""), address);
    }

    public final void setRecordType(RecordType type)
    {
        packet.setType(type);
    }

    public final void setTotalSize(long size)
    {
        packet.setLength(size);
    }

    public final void setConnectionId(int sessionId)
    {
        packet.setKind(sessionId);
    }
}
