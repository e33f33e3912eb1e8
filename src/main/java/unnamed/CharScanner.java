package unnamed;

/**
 * Scans a text character by character.
 */
public final class CharScanner{
                                                    /** input text to play with*/
	private char[] charArray;

                                                    /** cursor pointing to the next char*/
	private int index;

	/**
	 * Creates a new scanner.
	 * @param text text to scan, must not be null
	 */
	public CharScanner(String text){
		charArray = text.toCharArray();
	}

                                                    /**
	 * Releases all memory associated with this object, which cannot be reversed.
	 */
	public final void dispose(){
		charArray = null;
	}

	/**
	 * @return the total number of characters to scan
	 */
	public final int length(){
		return charArray.length;
	}

	/**
	 * @return the char at the cursor
	 */
	public final char current(){
		return charArray[index];
	}

	/**
	 * @return the char two positions before the cursor
	 */
	public final char peekBack(){
		return charArray[index-2];
	}

	/**
	 * @return false if there are no more char to process
	 */
	public final boolean hasMoreChars(){
		if(index < length()){
			return true;
		}
		return false;
	}

	/**
	 * Returns next char.
	 */
	public final char next(){
		return charArray[index++];
	}

	/**
	 * @return a describing string for debug purpose
	 */
	@Override
	public final String toString(){
		return StringDecoder.decode("") + remainingSnippet() + StringDecoder.decode("");
	}

	/**
	 * @return at most 40 chars from the cursor on
	 * @see #toString()
	 */
	private String remainingSnippet(){
		return new String(charArray, index, Math.min(40, charArray.length - index));
	}
}
