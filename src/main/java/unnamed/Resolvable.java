package unnamed;

public interface Resolvable {
	ServerAddress getFirst();
	ConnectionState getSecond();
}
