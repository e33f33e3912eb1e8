package unnamed;

/** A listener the event bus of a session tells of its folders and groups. */
public interface StoreListener {
}
