package unnamed;

public interface Loadable {
    public abstract void onShown();

    public abstract void onHidden();
}
