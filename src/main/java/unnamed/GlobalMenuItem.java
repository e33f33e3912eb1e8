package unnamed;

/** The node of the contact list that opens the details window of the program. */
public final class GlobalMenuItem extends ItemSource {
    public GlobalMenuItem() {
        super(StringDecoder.decode(""));
    }
}
