package unnamed;

/**
 * The type of the packet a direct link's connecting side opens the link with.
 */
final class PacketType
{
    static final RecordType REQUEST = RecordType.REQUEST;
}
