package unnamed;

/** Listener told when a wizard's page or navigation state changes. */
public interface Refreshable2 {
    void notifyChanged();
}
