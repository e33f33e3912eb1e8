package unnamed;

/** How a value filled into a template is marked up. */
public enum MarkupMode {
    PLAIN, HTML
}
