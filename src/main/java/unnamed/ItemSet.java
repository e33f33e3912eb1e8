package unnamed;

import java.util.ArrayList;

/**
 * The chat windows of one group, in the order they were added.
 */
public final class ItemSet extends ArrayList {
    private final String name;

    public ItemSet(final String name) {
        this.name = name;
    }

    public final void addUnique(final ChatWindow2 win) {
        if (!this.contains(win)) {
            this.add(win);
        }
    }

    public final void removeItem(final ChatWindow2 win) {
        while (this.remove(win)) {
        }
    }

    public final ChatWindow2 firstItem() {
        return this.isEmpty() ? null : (ChatWindow2)this.get(0);
    }

    /** The last window of the group not yet talking to a target, or the last one when all are */
    public final ChatWindow2 findUnnamed() {
        for (int i = this.size() - 1; i >= 0; i--) {
            final ChatWindow2 win = (ChatWindow2)this.get(i);
            if (win.getTarget() == null) {
                return win;
            }
        }
        return this.isEmpty() ? null : (ChatWindow2)this.get(this.size() - 1);
    }

    @Override
    public final String toString() {
        return this.name + super.toString();
    }
}
