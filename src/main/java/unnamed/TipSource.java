package unnamed;

import javax.swing.ToolTipManager;

final class TipSource
{
    TooltipProvider tooltipProvider;
    String itemKey;
    final TipLabel label;

    TipSource(TooltipProvider tooltipProvider, String itemKey)
    {
        this.tooltipProvider = tooltipProvider;
        this.itemKey = itemKey;
        this.label = new TipLabel(this);
        ToolTipManager.sharedInstance().registerComponent(this.label);
    }
}
