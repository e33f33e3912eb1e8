package unnamed;

/**
 * Told when a collapsible panel is expanded or collapsed.
 */
public interface CollapseListener {
	void onChanged(boolean isExpanded);
}
