package unnamed;

/**
 * An item holding a text content that can be loaded into and saved from an editor.
 */
public class ContentItem
{
	private String content;

	protected String name;

	protected String typeName;



	public final String getContent()
	{
		return content;
	}



	public final void setContent(String content)
	{
		this.content = content;
	}

	public final String getName()
	{
		return name;
	}

	public final String getTypeName()
	{
		return typeName;
	}
}
