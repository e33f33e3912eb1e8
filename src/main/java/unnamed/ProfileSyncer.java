package unnamed;

/*
 * A class which takes care of synchronizing
 * the profile and related settings to the server and back
 */
public final class ProfileSyncer implements NetworkConstants
{
	private Session2 host;
	private CacheCallback token;
	private String ticket;
	private String username;
	private String savedDisplayName;
	private String savedAddress;
	
	public ProfileSyncer(Session2 session)
	{
		host = session;
		
		token = host.getChannel(StringDecoder.decode(
				""));
	}
	
	/*
	 * Requests the settings of the user from the server
	 */
	public final void syncSettings()
	{
		final KeyNormalizer request = new KeyNormalizer(FALLBACK_LINK,
				KEY_GAMMA.resolve(StringDecoder.decode(
				"")));
		
		request.bindSession(host, RequestMethod.SESSION, ticket);
		
		final XmlNode message = new XmlNode(StringDecoder.decode(
				""), KEY_GAMMA);
		
		final XmlNode request2 = message.addChild(StringDecoder.decode(
				""));
		
		request2.addChild(StringDecoder.decode(
				"")).setText(
				StringDecoder.decode(""));
		
		final XmlNode data = request2.addChild(StringDecoder.decode(
				""));
		
		data.addChild(StringDecoder.decode("")).setText(host.getMainTab().getProperty(StringDecoder.decode(
				"")));
		
		data.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(
				""));
		
		final XmlNode filter = message.addChild(StringDecoder.decode(
				""));
		
		filter.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		filter.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		
		final XmlNode filters = filter.addChild(StringDecoder.decode(
				""));
		
		filters.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		filters.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		
		filters.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		filters.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		
		filters.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		filters.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		
		filters.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		
		filters.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		
		filters.addChild(StringDecoder.decode(
				"")).setBoolean(true);
		
		request.setPayload(message);
		
		ParserBase response;
		
		try
		{
			response = request.send(token);
		} 
		
		catch (LibraryError e1)
		{
			if (e1.hasCondition(StringDecoder.decode(
					"")) &&
					(username == null))
			{
				registerUser();
				
				return;
			}
			
			throw e1;
		}
		
		if (!host.isActive())
		{
			return;
		}
		
		final TokenReader contents = response.createReader();
		
		while (contents.hasMore())
		{
			if (contents.isAt(StringDecoder.decode(
					"")))
			{
				ticket = contents.readText();
			}
			
			if (contents.isAt(StringDecoder.decode(
					"")))
			{
				while (contents.isWithin(StringDecoder.decode(
						"")))
				{
					if (contents.isAt(StringDecoder.decode(
							"")))
					{
						username = contents.readText();
					}
					
					if (contents.isAt(StringDecoder.decode(
							"")))
					{
						savedDisplayName = contents.readText();
						
						log(StringDecoder.decode(
								"") +
								savedDisplayName);
						
						host.getMainTab().setDisplayName(savedDisplayName);
					}
					
					if (contents.isAt(StringDecoder.decode(
							"")))
					{
						savedAddress = contents.readText();
						
						log(StringDecoder.decode(
								"") +
								savedAddress);
						
						host.getMainTab().setProperty(StringDecoder.decode(
								""), 
								savedAddress);
					}
					
					contents.next();
				}
			}
			
			contents.next();
		}
	}
	
	private static void log(String message)
	{
		AppGlobals.logger.log(message);
	}
	
	public final synchronized void pushProfileChanges()
	{
		if (username == null) return;
		
		log(StringDecoder.decode(
				""));
		
		final String displayName = host.getMainTab().getDisplayName();
		final String address = host.getMainTab().getAddress();
		
		if (!StringUtil.equalsNullSafe(displayName, savedDisplayName) || !StringUtil.equalsNullSafe(address, 
				savedAddress))
		{
			log(StringDecoder.decode(
					""));
			
			final KeyNormalizer request = new KeyNormalizer(StringDecoder.decode(
					"" +
					""),
					StringDecoder.decode("" +
					"" +
					""));
			
			request.bindSession(host, RequestMethod.SESSION, ticket);
			
			final XmlNode message = new XmlNode(StringDecoder.decode(
					""), KEY_GAMMA);
			
			final XmlNode request2 = message.addChild(StringDecoder.decode(
					""));
			
			request2.addChild(StringDecoder.decode(
					"")).setText(username);
			
			final XmlNode data = request2.addChild(StringDecoder.decode(
					""));
			
			data.addChild(StringDecoder.decode(
					"")).setText(StringDecoder.decode(
					""));
			
			data.addChild(StringDecoder.decode(
					"")).setText(displayName);
			data.addChild(StringDecoder.decode(
					"")).setText(address);
			
			data.addChild(StringDecoder.decode(
					"")).setLong(0L);
			
			request.setPayload(message);
			
			ParserBase response;
			
			try
			{
				response = request.send(token);
			}
			
			catch (LibraryError e)
			{
				if (e.hasErrorCode(StringDecoder.decode(
						"" +
						"")))
				{
					Log2.handleException(StringDecoder.decode(
							"" +
							"") +
							username);
					
					return;
				}
				
				else if (e.hasErrorCode(StringDecoder.decode(
					"")))
				{
					Log2.handleException(StringDecoder.decode(
							"" +
							"") + 
							username);
					
					return;
				}
				
				else
				{
					throw e;
				}
			}
			
			TokenReader contents = response.createReader();
			
			while (contents.hasMore())
			{
				if (contents.isAt(StringDecoder.decode(
						"")))
				{
					ticket = contents.readText();
				}
				
				contents.next();
			}
			
			savedDisplayName = displayName;
			savedAddress = address;
		}
	}
	
	private void registerUser()
	{
		log(StringDecoder.decode(
				""));
		
		KeyNormalizer request = new KeyNormalizer(StringDecoder.decode(
				"" +
				""),
				StringDecoder.decode("" +
						"" +
						""));
		
		request.bindSession(host, RequestMethod.REGISTRATION, ticket);
		
		XmlNode message = new XmlNode(StringDecoder.decode(
				""), KEY_GAMMA);
		
		XmlNode request2 = message.addChild(StringDecoder.decode(
				"")).addChild(StringDecoder.decode(
						"")).addChild(StringDecoder.decode(
								""));
		
		request2.addChild(StringDecoder.decode(
				"")).setText(StringDecoder.decode(
						""));
		
		request.setPayload(message);
		
		ParserBase response;
		
		try
		{
			response = request.send(token);
		} 
		
		catch (LibraryError e)
		{
			Log2.logError(StringDecoder.decode(
					""), 
					e);
			
			return;
		}
		
		TokenReader contents = response.createReader();
		
		while (contents.hasMore())
		{
			if (contents.isAt(StringDecoder.decode(
					"")))
			{
				ticket = contents.readText();
			}
			
			if (contents.isAt(StringDecoder.decode(
					"")))
			{
				username = contents.readText();
			}
			
			contents.next();
		}
		
		if (username == null)
		{
			throw new NullPointerException(StringDecoder.decode(
					""));
		}
		
		request = new KeyNormalizer(StringDecoder.decode("" +
				"" +
				""),
				StringDecoder.decode("" +
						"" +
						""));
		
		request.bindSession(host, RequestMethod.REGISTRATION, ticket);
		
		message = new XmlNode(StringDecoder.decode(
				""), KEY_GAMMA);
		
		message.addChild(StringDecoder.decode("")).setText(username);
		message.addChild(StringDecoder.decode("")).setText(StringDecoder.decode(""));
		
		request.setPayload(message);
		
		try
		{
			request.send(token);
		} 
		
		catch (LibraryError e)
		{
			if (!e.hasCondition(StringDecoder.decode("" +
					"")))
			{
				Log2.logError(StringDecoder.decode(""), 
						e);
				
				return;
			}
		}
		
		XmlNode message2 = new XmlNode(StringDecoder.decode(
				""), KEY_BETA);
		
		XmlNode request3 = message2.addChild(StringDecoder.decode(
				""));
		
		request3.addChild(StringDecoder.decode(
				"")).setLong(0L);
		
		request3.addChild(StringDecoder.decode(
				"")).setText(StringDecoder.decode(
						""));
		
		request3.addChild(StringDecoder.decode(
				"")).setText(StringDecoder.decode(
						""));
		
		XmlNode data = message2.addChild(StringDecoder.decode(
				"")).addChild(StringDecoder.decode(
						""));
		
		data.addChild(StringDecoder.decode(
				"")).setText(StringDecoder.decode(""));
		
		XmlNode resource = data.addChild(StringDecoder.decode(
				"")).addChild(StringDecoder.decode(""));
		
		resource.setAttribute(StringDecoder.decode(""), 
				StringDecoder.decode("" +
						""));
		
		resource.setAttribute(StringDecoder.decode(""), 
				StringDecoder.decode(""));
		
		resource.addChild(StringDecoder.decode(
				"")).setText(StringDecoder.decode(
						""));
		
		resource.addChild(StringDecoder.decode(
				"")).setText(StringDecoder.decode(
						""));
		
		resource.addChild(StringDecoder.decode(
				"")).setText(StringDecoder.decode(
						""));
		
		request3 = resource.addChild(StringDecoder.decode(
				""));
		
		request3.addChild(StringDecoder.decode(
				"")).setLong(0L);
		
		request3.addChild(StringDecoder.decode(
				"")).setText(StringDecoder.decode(
						""));
		
		request3.addChild(StringDecoder.decode(
				"")); // no text
		
		request = new KeyNormalizer(ReportRunner.PRIMARY_LINK, KEY_BETA.resolve(StringDecoder.decode("")));
		request.bindSessionWithoutTicket(host, RequestMethod.REGISTRATION);
		
		request.setPayload(message2);
		
		try
		{
			request.send(token);
		}
		
		catch (LibraryError e)
		{
			Log2.logError(StringDecoder.decode("" +
					""), e);
			
			return;
		}
		
		try
		{
			syncSettings();
		}
		
		catch (LibraryError e)
		{
			Log2.logError(StringDecoder.decode("" +
					""), e);
		}
	}
}
