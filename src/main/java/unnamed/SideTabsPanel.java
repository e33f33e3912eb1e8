package unnamed;

/**
 * The tabs of a side panel; they belong to the chat window shown in its window.
 */
final class SideTabsPanel extends TabbedPanelBase
{
    private SidePanel side;

    SideTabsPanel(SidePanel side)
    {
        this.side = side;
    }

    @Override
    public final Client getOwner()
    {
        return side.frame.getSelectedClient();
    }
}
