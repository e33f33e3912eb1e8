package unnamed;

public interface Loadable {
    public abstract void prepareDescendants();

    public abstract void loadContents();
}
