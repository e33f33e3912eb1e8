package unnamed;

/*
 Text Item
 */
public final class TextItem2 extends ContentMessage {
    /*
	 Constructor
	 */
    private TextItem2() {
        super(StringDecoder.decode(""));
    }

    /*
	 Properties
	 */
    public static TextItem2 create(CacheEntry anEntry) {
        TextItem2 theItem = new TextItem2();
        theItem.add(anEntry.getTitle());
        theItem.add(anEntry.getCreator().getId());
        
        if (!anEntry.containsProperty(StringDecoder.decode("")))
            anEntry.setProperty(StringDecoder.decode(""), "{" + RandomSource.newUuid() + "}");
        
        theItem.setContent(StringDecoder.decode("") + anEntry.getProperty(StringDecoder.decode("")) + StringDecoder.decode(""));
        return theItem;
    }

    @Override
    public final String toText() {
        return super.toString() + "\r\n" + TextFormatter2.formatText(getContent());
    }
}
