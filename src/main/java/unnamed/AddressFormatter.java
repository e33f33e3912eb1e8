package unnamed;

public interface AddressFormatter {
   String mapPort(ServerAddress first, ServerAddress second);

   String unmapPort(ServerAddress first, ServerAddress second);

   String getType();
}
