package unnamed;

import javax.swing.JOptionPane;

/** Actions shared by the settings views. */
final class ActionRegistry
{
	/** Asks for an account name and adds a new account under it */
	static final Callback2 addAccount = new Callback2()
	{
		public void execute()
		{
			String name = JOptionPane.showInputDialog(Messages.getText(StringDecoder.decode("")));
			if (name != null && name.trim().length() > 0 && !ConfigStore.accounts.containsKey(name))
				ConfigStore.accounts.put(name, new AccountEntry(name));
		}
	};
}
