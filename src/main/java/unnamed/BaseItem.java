package unnamed;

/** An item of a node tree, known by its id. */
public abstract class BaseItem {
    protected String id;
    protected boolean disposed;

    public BaseItem(String id) {
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.id;
    }

    public String getDescription() {
        return null;
    }

    public final boolean matchesName(String name) {
        return this.id != null && this.id.equalsIgnoreCase(name);
    }

    public boolean isMovable() {
        return true;
    }

    public int getPriority() {
        return 0;
    }

    public int getSortOrder() {
        return this.getPriority();
    }

    public final int getSortRank() {
        return this.getSortOrder();
    }

    public boolean isRoot() {
        return false;
    }

    public boolean isSpecial() {
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    public boolean isAutoStart() {
        return false;
    }

    public boolean isAlwaysVisible() {
        return false;
    }

    public int getIndent() {
        return 0;
    }

    public final boolean isDisposed() {
        return this.disposed;
    }

    public String toString() {
        return this.id;
    }
}
