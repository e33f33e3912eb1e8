package unnamed;

/**
 * Told when a dialog session changes its state.
 */
public interface ResultListener
{
    void onResult(StateChangeEvent event);
}
