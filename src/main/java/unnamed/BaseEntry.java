package unnamed;

/** A node of the contact list that holds others and counts those of them that are shown. */
public abstract class BaseEntry extends ItemSource {
    public BaseEntry(String id) {
        super(id);
    }

    public boolean canExpand() {
        return true;
    }

    /** The number of children shown */
    public int getCount() {
        int count = 0;
        ItemSource[] children = this.getChildren();
        for (int i = 0; i < children.length; ++i) {
            if (children[i].isShown()) {
                ++count;
            }
        }
        return count;
    }

    public final String getCountText() {
        return Messages.formatText(StringDecoder.decode(""), new Object[] { Integer.valueOf(this.getCount()), Integer.valueOf(this.getChildCount()) });
    }

    public final String getCountTextWithLabel() {
        return Messages.formatText(StringDecoder.decode(""), new Object[] { this.getLabel(), this.getCountText() });
    }
}
