package unnamed;

/**
 * The communication standard of a session's connections: the codec that turns received packets into messages.
 */
public final class PacketChannel {
    private final ResponseHandler2 packetCodec;
    private final int version;

    public PacketChannel(ResponseHandler2 packetCodec, int version) {
        this.packetCodec = packetCodec;
        this.version = version;
    }

    public final int getVersion() {
        return version;
    }

    public final ResponseHandler2 getPacketCodec() {
        return packetCodec;
    }
}
