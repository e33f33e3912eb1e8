package unnamed;

/** Decides whether a settings path may be used. */
public interface PathCheck {
	boolean isValidPath(String path);
}
