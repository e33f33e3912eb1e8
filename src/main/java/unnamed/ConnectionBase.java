package unnamed;

public abstract class ConnectionBase {
}
