package unnamed;

/**
 * Returns the actual tooltip to be displayed.
 */
final class TipLabel extends HtmlTextPanel{
	private TipSource owner;

	TipLabel(TipSource owner){
		this.owner = owner;
	}

	@Override
	public final String getToolTipText(){
		return owner.tooltipProvider.getTooltip(owner.itemKey);
	}
}
