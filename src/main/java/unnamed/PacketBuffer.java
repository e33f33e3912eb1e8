package unnamed;

public final class PacketBuffer
{
  public PacketHeader header = new PacketHeader();
  public short version;
  public byte[] payload;
}
