package unnamed;

/**
 * Console logging helpers.
 */
public final class Log{

	/**
	 * Prints a message to standard output.
	 * @param message the string to print.
	 */
	public static void info(String message){
		System.out.println(message);
	}

	public static void error(String message){
		System.err.println(message);
	}

	/**
	 * Prints the given string joined with the tag to output.
	 */
	private static void info(String text, String preamble){
		info(StringUtil.indent(text, preamble));
	}

	/**
	 * Prints the given string joined with the tag to the error stream.
	 */
	private static void error(String text, String preamble){
		error(StringUtil.indent(text, preamble));
	}

	/**
	 * Shows given message, and the stack trace of the throwable in error stream.
	 * @param text the message to display
	 * @param throwable the root cause to display in error stream or null
	 */
	public static void error(String text, Throwable throwable){
		error(text);
		if(throwable != null){
			throwable.printStackTrace();
		}
	}

	/**
	 * Displays given string with a tag.
	 * @see #info(String, String)
	 */
	public static void logInfo(String text){
		info(text, StringDecoder.decode(""));
	}

	/**
	 * Displays given string with a tag.
	 * @see #info(String, String)
	 */
	public static void logDebugTagged(String text){
		info(text, StringDecoder.decode(""));
	}

	/**
	 * Displays given string as warning message.
	 * @see #info(String, String)
	 */
	public static void warning(String text){
		info(text, StringDecoder.decode(""));
	}

	/**
	 * Displays given string as debug message, only in debug mode.
	 * @see #info(String, String)
	 */
	public static void debug(String text){
		if(Platform2.isDebugMode()){
			info(text, StringDecoder.decode(""));
		}
	}

	/**
	 * Displays given string and stack trace as debug error, only in debug mode.
	 * @see #error(String, String)
	 */
	public static void debugError(String text, Throwable throwable){
		if(Platform2.isDebugMode()){
			error(text, StringDecoder.decode(""));
			throwable.printStackTrace();
		}
	}
}
