package unnamed;

/*
 * Properties whose keys are lowercased before every lookup,
 * so that keys are treated case-insensitively.
 */
public class CaseInsensitiveProperties extends Command
{
	public final boolean containsProperty(String k)
	{
		return super.containsProperty(k.toLowerCase());
	}
	
	public void setProperty(String p, String v)
	{
		if (v == null)
		{
			removeProperty(p);
			
			return;
		}
		
		super.setProperty(p.toLowerCase(), v);
	}
	
	public void removeProperty(String k)
	{
		super.removeProperty(k.toLowerCase());
	}
	
	public final String getProperty(String k, String v)
	{
		return super.getProperty(k.toLowerCase(), v);
	}
}
