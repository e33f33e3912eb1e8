package unnamed;

import javax.swing.JComponent;

/**
 * Interface of a collapsible panel
 */
public interface Collapsible {
	/**
	 * Disposes any resources
	 */
	void dispose();

	/**
	 * Makes the panel expand/collapse itself
	 * 
	 * @param flag <code>true</code> to expand
	 */
	void setExpanded(boolean flag);

	/**
	 * Checks if the panel is expanded
	 * 
	 * @return <code>true</code> if the panel is expanded
	 */
	boolean isExpanded();

	/**
	 * Sets if the panel should use animations
	 * 
	 * @param flag <code>true</code> to use
	 */
	void setAnimated(boolean flag);

	/**
	 * Gets the underlying component
	 * 
	 * @return the component
	 */
	JComponent getComponent();
}
