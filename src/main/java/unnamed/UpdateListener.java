package unnamed;

/** Listener told to refresh the state of everything it shows. */
public interface UpdateListener {
    void updateAll();
}
