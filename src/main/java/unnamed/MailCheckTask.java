package unnamed;

import java.awt.EventQueue;

/**
 * Asks the server of each mail account for its unseen count every few minutes, or at once when asked, and hands each
 * account it checked to the accounts node.
 */
final class MailCheckTask extends AbstractLoginTask
{
	private final ResultHandler handler;

	MailCheckTask(ResultHandler handler)
	{
		super(300);
		this.handler = handler;
	}

	public final void run()
	{
		login();
	}

	/** Checks the accounts now, in the background */
	public final void refreshAll()
	{
		ThreadUtils.startThread(getName(), this);
	}

	@Override
	public final void login()
	{
		AccountEntry[] accounts;
		synchronized (ConfigStore.accounts)
		{
			accounts = (AccountEntry[]) ConfigStore.accounts.values().toArray(new AccountEntry[0]);
		}
		for (int i = 0; i < accounts.length; i++)
		{
			if (accounts[i].getHost().length() == 0)
				continue;
			NumberedCommandClient client = new NumberedCommandClient();
			if (!client.send(accounts[i].getHost()))
				continue;
			try
			{
				if (client.authenticate(accounts[i].getUsername(), accounts[i].getPassword()) && client.status())
				{
					int count = client.getStatusCode();
					final AccountEntry account = accounts[i];
					if (count >= 0)
					{
						account.updateCount(count);
						EventQueue.invokeLater(new Runnable()
						{
							public void run()
							{
								handler.handle(account);
							}
						});
					}
				}
			}
			finally
			{
				client.close();
			}
		}
	}
}
