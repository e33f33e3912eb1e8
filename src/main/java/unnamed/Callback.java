package unnamed;

/**
 * Told when a piece of work is done.
 */
public interface Callback
{
    void onDone();
}
