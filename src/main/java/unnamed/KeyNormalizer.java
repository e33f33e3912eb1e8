package unnamed;

/**
 * A call to a web service of the user's profile: the envelope carries the action, the session's ticket and the payload; a fault in its reply is thrown as a {@link LibraryError}.
 */
public final class KeyNormalizer
{
	private final SoapRequest request;
	private final String action;
	private XmlNode header;
	private XmlNode payload;

	public KeyNormalizer(String targetUrl, String action)
	{
		request = new SoapRequest(targetUrl);
		this.action = action;
	}

	/** Puts the session's ticket, the service's ticket when there is one and the kind of call into the envelope's header */
	public final void bindSession(Session2 session, RequestMethod method, String ticket)
	{
		bindSessionWithoutTicket(session, method);
		if (ticket != null)
			header.addChild(StringDecoder.decode("")).setText(ticket);
	}

	/** Puts the session's ticket and the kind of call into the envelope's header */
	public final void bindSessionWithoutTicket(Session2 session, RequestMethod method)
	{
		header = new XmlNode(StringDecoder.decode(""));
		header.addChild(StringDecoder.decode("")).setText(action);
		header.addChild(StringDecoder.decode("")).setText(method == RequestMethod.REGISTRATION ? StringDecoder.decode("") : StringDecoder.decode(""));
		header.addChild(StringDecoder.decode("")).setText(session.getServers().resolve(ServerHost.primaryHost));
	}

	public final void setPayload(XmlNode payload)
	{
		this.payload = payload;
	}

	/** Sends the call and reads the reply, logging both to the given log when it is set */
	public final ParserBase send(CacheCallback log)
	{
		XmlNode envelope = new XmlNode(StringDecoder.decode(""));
		if (header != null)
			envelope.addChild(header);
		XmlNode body = envelope.addChild(StringDecoder.decode(""));
		if (payload != null)
			body.addChild(payload);
		request.setContent(envelope.toXmlString(false));
		ParserBase reply = request.execute(log);
		reply.processAll();
		return reply;
	}
}
