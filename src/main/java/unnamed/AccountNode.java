package unnamed;

/** The node of an account in the accounts group of the contact list. */
class AccountNode extends SourceListItem {
    AccountNode(AccountEntry account) {
        super(StringDecoder.decode("") + account.getDescription(), account);
    }

    /** Accounts sort after the node that sorts as zero, the one that refreshes them all */
    public int getSortOrder() {
        return 1;
    }
}
