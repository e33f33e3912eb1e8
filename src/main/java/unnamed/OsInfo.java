package unnamed;

/**
 * Utility to determine operating system details
 */
public final class OsInfo
{
	private static final String osName		= System.getProperty(StringDecoder.decode(""));
	private static final String osVersion	= System.getProperty(StringDecoder.decode(""));
	
	// identifier checks
	
	public static boolean isWindows()
	{
		return osName.startsWith
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static String getName()
	{
		return osName;
	}

	public static String getVersion()
	{
		return osVersion;
	}

	public static boolean isWindowsNT()
	{
		return osName.equalsIgnoreCase
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static boolean isWindows95()
	{
		return osName.equalsIgnoreCase
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static boolean isWindows2000()
	{
		return osName.equalsIgnoreCase
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static boolean isWindowsXP()
	{
		return osName.equalsIgnoreCase
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static boolean isLinux()
	{
		return osName.equals
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static boolean isMacOSX()
	{
        return osName.startsWith
		(
			StringDecoder.decode
			(
					""
			)
		);
	}


	/// version checks 
	
	public static boolean isWindowsVista()
	{
		return osVersion.startsWith
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static boolean isWindows7()
	{
		return osVersion.startsWith
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

    public static boolean isWindows8()
	{
		return osVersion.startsWith
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static boolean isWindows10()
	{
		return osVersion.startsWith
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static boolean isFreeBSD()
	{
		return osName.startsWith
		(
			StringDecoder.decode
			(
					""
			)
		);
	}

	public static boolean isX86()
	{
		return StringUtil.equalsNullSafe
		(
			getArch(),

			StringDecoder.decode
			(
					""
			)
		);
	}

	public static String getArch()
	{
		return System.getProperty
		(
			StringDecoder.decode
			(
					""
			)
		);
	}
}
