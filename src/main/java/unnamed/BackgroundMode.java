package unnamed;

/** How a panel's background picture is laid out. */
public enum BackgroundMode {
    PLAIN, TILED, CENTERED, STRETCHED, FIT
}
