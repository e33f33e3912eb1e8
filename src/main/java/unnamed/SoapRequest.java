package unnamed;

/**
 * A SOAP call: its envelope is posted to the target url and the reply read as a document.
 */
public final class SoapRequest extends HttpRequest
{
	public SoapRequest(String targetUrl)
	{
		super(targetUrl, "text/xml; charset=utf-8");
	}

	@Override
	protected String getExtraHeaders()
	{
		return "SOAPAction: \"\"\r\n";
	}

	public final ParserBase execute(CacheCallback log)
	{
		setLog(log);
		return new ParserBase(this);
	}

	/** Sends the request and reads the reply; a failure or a fault reply goes to the given handler and gives null */
	public final ParserBase execute(CacheCallback log, ErrorHandler onError)
	{
		try
		{
			ParserBase reply = execute(log);
			reply.processAll();
			return reply;
		}
		catch (Exception e)
		{
			onError.handleError(e);
			return null;
		}
	}
}
