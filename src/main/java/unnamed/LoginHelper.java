package unnamed;

import java.util.List;

/**
 * Utility for requesting the server list of an account. The response may
 * also contain cookies and error-codes
 */
public final class LoginHelper
{
	public static void refreshServers(final Session2 session,
			final AuthRequest request)
	{
		HostEntryList serverList;
		if( (serverList=fetchServers(session , request)) != null)
			session.getServerStore().setServers(serverList);
	}

	/** Fetch the server list from the host that the settings name, else from the default host */
	public static HostEntryList fetchServers(final Session2 session,
			final AuthRequest request)
	{
		String authHost = AppSettings.getString(StringDecoder.decode(""));
		if (authHost == null)
			authHost = StringDecoder.decode("");
		HostEntryList servers = requestServers(session, request, authHost);

		return servers;
	}

	/** retrieves the list of servers from the server, may involve redirection */
	private static HostEntryList requestServers(final Session2 session,
			final AuthRequest request, final String authHost)
	{
		CacheCallback log = session
				.getChannel(StringDecoder
						.decode(""));
		SoapRequest soapRequest = buildRequest(authHost, request);
		// dump request while logged
		if (log.isLogEnabled())
		{
			log.logDebug(StringUtil.replace(soapRequest
					.getContent(), XmlNode
					.escapeXml(request.getPassword()),
					StringUtil.starsOfLength(request
							.getPassword())));
		}

		ParserBase documentReader = soapRequest
				.execute(null);

		try
		{
			// dump response while logged
			if (log.isLogEnabled())
			{
				log.logDebug(documentReader.getContent());
			}

			TokenReader reader = documentReader.createReader();
			long serverTime = 0;

			long localTime = System.currentTimeMillis();
			HostEntryList servers = new HostEntryList();

			while (reader.isNotStartDocument())
			{
				// retrieve server time
				if (reader.isStartTagNamed(StringDecoder
						.decode("")))
				{
					// parse date attributes
					serverTime = DateUtil.parseMillis(reader
							.getAttribute(StringDecoder.decode("")));
				}
				// error?
				else if (reader.isNamed(StringDecoder.decode("")))
				{
					String serverString = null;
					String error = null;
					String nextUrl = null;
					String detail = null;
					// parse error section
					while (reader.isInsideSection(StringDecoder.decode("")))
					{
						if (reader.isStartTagNamed(StringDecoder.decode
								("")))
							serverString	= reader.getTrimmedText();
						else
						if (reader.isStartTagNamed(StringDecoder.decode
								("")))
							error			= reader.getTrimmedText();
						else
						if (reader.isStartTagNamed(StringDecoder.decode
								("")))
							nextUrl			= reader.getTrimmedText();
						else
						if (reader.isStartTagNamed(StringDecoder.decode
								("")))
							detail			= reader.getTrimmedText();
						else
						if (reader.isStartTagNamed(StringDecoder.decode
								("")))
						{
							String host = reader.getTrimmedText();
							// redirect
							log.logInfo(StringDecoder.decode
                             (
								"") + host);

							return requestServers(session, request,host);
						}

						reader.next();
					}

					LibraryError lpe = new LibraryError(
							serverString, error, nextUrl, detail);

					if (lpe.hasFaultCode(StringDecoder.decode("")))
					{
						log.logInfo(StringDecoder
								.decode(""));
					}
					else if (lpe.hasFaultCode(StringDecoder.decode("")))
					{
						Log.warning(StringDecoder
								.decode("") + request
								.getHost() + " : " + lpe);

						session.getEventDispatcher().post(ConnectionEvent.FAILED,
								Severity.WARNING);

						return null;
					}
					// other error.
					else
					{
						Log2.logError(StringDecoder.decode(
                     ""),
								lpe);

						session.getEventDispatcher().post(ConnectionEvent.FAILED, Severity.ERROR);

						return null;
					}
				}
				// retrieve all servers
				else if (reader.isStartTagNamed(StringDecoder.decode("")))
				{
					servers.add(parseServer(reader));
				}

				reader.next();
			}

			// shift all times to local time
			servers.shiftAll(serverTime, localTime);

			return servers;
		}
		catch (DetailedException xe)
		{
			xe.printStackTrace();
		}

		return null;
	}

	// parse a server entry from a document reader
	private static Cookie parseServer(final TokenReader reader)
	{
		Cookie server = new Cookie();

		while (reader.isInsideSection(StringDecoder.decode("")))
		{
			// server host
			if (reader
					.isStartTagNamed(StringDecoder.decode("")))
			{	server.setHost(reader.getTrimmedText());  }

			// last access
			if (reader
					.isStartTagNamed(StringDecoder.decode("")))
			{
				long dateTime = DateUtil.parseMillis(reader.getTrimmedText());
				server.setLastAccessTime(dateTime);
			}

			// creation
			if (reader
					.isStartTagNamed(StringDecoder.decode("")))
			{
				long dateTime = DateUtil.parseMillis(reader.getTrimmedText());
				server.setCreationTime(dateTime);
			}

			// path
			if (reader
					.isStartTagNamed(StringDecoder.decode("")))
			{	server.setPath(reader.getTrimmedText());  }

			// cookie
			if (reader
					.isStartTagNamed(StringDecoder
							.decode("")))
			{	server.setValue(reader.getTrimmedText());  }

			// skipped entry
			if (reader
					.isStartTagNamed(StringDecoder.decode("")))
			{
				reader.getTrimmedText();
			}

			reader.next();
		}

		return server;
	}

	/** Build the request for gathering the server list */
	private static SoapRequest buildRequest(final String authHost,
			final AuthRequest request)
	{
		StringBuffer content = new StringBuffer();

		// insert login and header informations
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));

		content.append(StringDecoder
				.decode("") + request.getHost() +
				StringDecoder.decode("")
				);

		content
				.append(StringDecoder
						.decode("")
						+  XmlNode.escapeXml((request.getPassword())) +
					StringDecoder.decode("")
				);

		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));

		content
				.append(StringDecoder
						.decode(
								""));

		// append server-list
		int counter = 0;
		for (ServerHost server : (List<ServerHost>) request.getEntries())
		{
			content.append(StringDecoder.decode("") + counter++ +
				StringDecoder.decode(""));

			content
					.append(StringDecoder.decode(""));
			content
					.append(StringDecoder.decode(""));
			content.append(StringDecoder.decode(""));
			// server host
			content
					.append(StringDecoder.decode("") + server.getHost() + StringDecoder.decode(""));
			content.append(StringDecoder.decode(""));
			content.append(StringDecoder.decode(""));
			// cookie-path
			if (server.getPath() != null)
			{	content.append(StringDecoder.decode("") +
			server.getEncodedPath() +
			StringDecoder.decode(""
			));
			}

			content.append(StringDecoder.decode(""));
		}

		content.append(StringDecoder.decode(""));
		content.append(StringDecoder.decode(""));

		// create request
		SoapRequest docs = new SoapRequest(authHost);
		docs.setContent(content.toString());

		return docs;
	}
}
