package unnamed;

/**
 * A file source given as the lines of a record's track block, joined by semicolons.
 */
public final class TrackSource implements FileSource {
    private final String trackInfo;

    public TrackSource(String trackInfo) {
        this.trackInfo = trackInfo;
    }

    @Override
    public final String toString() {
        return this.trackInfo;
    }
}
