package unnamed;

import java.awt.event.MouseEvent;

/** The label of a tree node, whose tooltip describes the node. */
final class TooltipLabel extends RenderedLabel {
    private TooltipComponentHolder holder;

    TooltipLabel(TooltipComponentHolder holder) {
        this.holder = holder;
    }

    public final String getToolTipText(MouseEvent event) {
        if (this.holder.owner == null || this.holder.textSource == null) {
            return null;
        }
        return this.holder.owner.describeNode(this.holder.textSource);
    }
}
