package unnamed;

public abstract class AbstractLogger implements Logger
{

	public final void info(String s, String s1)
	{
		outputLine(s, (new StringBuilder()).append(StringDecoder.decode("")).append(encode(s1)).append(StringDecoder.decode("")).toString());
	}
	public final void error(String s, String s1, Exception e)
	{
		if(e != null)
			outputLine(s, (new StringBuilder()).append(StringDecoder.decode("")).append(encode(s1)).append(StringDecoder.decode("")).append(encode(e.toString())).append(StringDecoder.decode("")).toString());
		else
			outputLine(s, (new StringBuilder()).append(StringDecoder.decode("")).append(encode(s1)).append(StringDecoder.decode("")).toString());
	}
	public final void debug(String s, String s1)
	{
		outputLine(s, (new StringBuilder()).append(StringDecoder.decode("")).append(encode(s1)).append(StringDecoder.decode("")).toString());
	}
	private void outputLine(String s, String s1)
	{
		output((new StringBuilder()).append(StringDecoder.decode("")).append(s).append(StringDecoder.decode("")).append(s1).append(StringDecoder.decode("")).toString());
	}
	public abstract void output(String s);
	private static String encode(String s)
	{
		return XmlUtil.escapeTabs(XmlUtil.escapeText(s));
	}

}
