package unnamed;

public final class BraceUtils
{
	public static String stripBraceSection(String s)
	{
		String s1 = s;
		if(isBraced(s))
			if((s = s1.substring(0, s1.lastIndexOf("{"))).length() > 0 && s.charAt(s.length() - 1) > '\uFDE8')
				s1 = s.substring(0, s.length() - 1);
			else
				s1 = s;
		return s1;
	}

	public static boolean isBraced(String s)
	{
		return s != null && s.endsWith("}") && s.indexOf("{") != -1;
	}

	public static String extractBracedText(String s)
	{
		if(isBraced(s))
			if(s.indexOf(StringDecoder.decode("")) != -1)
				s = s.substring(s.lastIndexOf(StringDecoder.decode("")) + StringDecoder.decode("").length(), s.length() - 1);
			else
				s = s.substring(s.lastIndexOf("{") + 1, s.length() - 1);
		else
			s = null;
		return s;
	}

	public BraceUtils()
	{
	}
}
