package unnamed;

public final class RowBuilder extends TextReport {
    
    /**
     * Builds the report for the document of the given console.
     */
    public RowBuilder(CommandListener console, String className) {
    	super(StringDecoder.decode(""));
	add(StringDecoder.decode(""));
	add(StringDecoder.decode(""));
	add(StringDecoder.decode(""));
	add(StringDecoder.decode(""));
	Knowledge knowledge;
	if ((knowledge = Knowledge.forId(console.getDocument().getId())) == null) {
	    throw new RuntimeException(StringDecoder.decode("") + console.getDocument().getId());
	}
	add(knowledge.getName());
	add(knowledge.getDescription());
	add(StringDecoder.decode(""));
	add(className);
    }
}
