package unnamed;

/**
 * Where the data of a playback source can be had from.
 */
public interface FileSource {
}
