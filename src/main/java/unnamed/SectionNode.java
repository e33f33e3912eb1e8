package unnamed;

/**
 * Collapsible section whose expanded state is stored under its key.
 */
public class SectionNode extends CollapsiblePanel
{
    private String key;

    public SectionNode(String key)
    {
        this.key = key;
        setLabelVisible(false);
    }

    public final String getKey()
    {
        return key;
    }

    protected final void onToggle(boolean visible)
    {
        super.onToggle(visible);
        LazyDocumentNode.storeExpandedPref(getKey(), visible);
    }


}
