package unnamed;

/** The node of the contact list telling about the user: name and numbers of entries. */
public final class InfoItem extends ItemSource {
    public InfoItem() {
        super(StringDecoder.decode(""));
    }
}
