package unnamed;

/** A view that is filled once it is shown and follows the look of its settings. */
public interface Lifecycle {
    void init();

    void applyTheme();
}
