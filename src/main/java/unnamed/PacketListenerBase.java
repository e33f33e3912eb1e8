package unnamed;

public abstract class PacketListenerBase {
    public abstract void onPacket(Packet packet);
}
