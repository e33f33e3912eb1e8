package unnamed;

/** A node of the contact list standing for an account that is checked for news. */
public abstract class SourceListItem extends ItemSource {
    private AccountEntry source;

    public SourceListItem(String id, AccountEntry source) {
        super(id);
        this.source = source;
    }

    public final AccountEntry getSource() {
        return this.source;
    }

    public String getLabel() {
        return this.source.getDescription();
    }
}
