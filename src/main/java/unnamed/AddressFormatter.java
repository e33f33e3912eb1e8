package unnamed;

public interface AddressFormatter {
   String formatShort(ServerAddress first, ServerAddress second);

   String formatLong(ServerAddress first, ServerAddress second);

   String getType();
}
