package unnamed;

/**
 * An edition, shown by its label
 */
public final class Edition {
    private String label;

    public Edition(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }
}
