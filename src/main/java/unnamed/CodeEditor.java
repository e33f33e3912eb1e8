package unnamed;

/**
 * The code editor text pane with context menu.
 */
final class CodeEditor extends ContextMenuTextPane
{
	private ItemChooserPanel owner;



	/**
	 * Creates a new code editor pane owned by the specified item chooser panel, with the given context menu items.
	 *
	 * @param owner The item chooser panel that owns this code editor.
	 * @param popupItems The popup menu item definitions for this editor.
	 */
	CodeEditor(ItemChooserPanel owner, String[][] popupItems)
	{
		super(popupItems);

		this.owner=owner;
	}



	/**
	 * Called when the text content of this editor changes; notifies the owner panel to update its information display.
	 */
	@Override
	public final void onChange()
	{
		owner.updateInfo();
	}
}
