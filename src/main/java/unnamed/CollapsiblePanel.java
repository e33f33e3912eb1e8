package unnamed;

import java.awt.BorderLayout;
import java.awt.event.MouseListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CollapsiblePanel {
	private JLabel label;
	boolean isExpanded = true;
	private boolean collapsible = true;
	private JPanel headerPanel;
	private JComponent content;
	private Collapsible innerPanel;
	private String title;
	private CollapseListener listener;

	public CollapsiblePanel() {
		label = new JLabel();
		label.setIcon(LocaleCatalog.loadIcon(isExpanded ? StringDecoder.decode("")
																 : StringDecoder.decode("")));
		label.addMouseListener(new ExpandToggleListener(this));
		headerPanel = new ParentWidthPanel(new BorderLayout());
		headerPanel.setOpaque(false);
		JPanel panel;
		(panel = PanelFactory.createEmptyPanel()).add(label, StringDecoder.decode(""));
		headerPanel.add(panel, StringDecoder.decode(""));
	}

	public final void setListener(CollapseListener listener) {
		this.listener = listener;
	}

	protected void onToggle(boolean isExpanded) {
		setExpanded(isExpanded);
	}

	public final JComponent getComponent() {
		return headerPanel;
	}

	public final void setLabelVisible(boolean visible) {
		label.setVisible(visible);
	}

	public final JLabel getLabel() {
		return label;
	}

	public final void setTitle(String title) {
		this.title = title;
		setLabelVisible(title != null);
		updateLabelText();
	}

	public final String getTitle() {
		return title;
	}

	public final void setContent(JComponent component) {
		setContent(component, true);
	}

	public final void setContent(JComponent component, boolean insets) {
		content = component;
		if (innerPanel != null) {
			headerPanel.remove(innerPanel.getComponent());
			innerPanel.dispose();
			innerPanel = null;
		}
		innerPanel = ComponentSizer.createLayoutWrapper(content);
		innerPanel.setExpanded(true);
		headerPanel.add(innerPanel.getComponent());
		if (insets) {
			content.setBorder(BorderFactory.createTitledBorder(null, "", 1, 2));
		}
	}

	public final JComponent getContent() {
		return content;
	}

	private void updateLabelText() {
		label.setText(title != null ? Messages.getText(title) : "");
	}

	public final void setAnimated(boolean animated) {
		innerPanel.setAnimated(animated);
	}

	public final void setExpanded(boolean isExpanded) {
		if (!collapsible && !isExpanded)
			return;
		this.isExpanded = isExpanded;
		innerPanel.setExpanded(isExpanded);
		label.setIcon(!collapsible ? null : LocaleCatalog.loadIcon(isExpanded ? StringDecoder.decode("")
																 : StringDecoder.decode("")));
		if (listener != null) {
			listener.onChanged(isExpanded);
		}
	}

	/** The content shown in this panel */
	public JComponent getPanel() {
		return content;
	}

	/** Whether a click on the label expands or collapses the content */
	public void setToggleable(boolean toggleable) {
		MouseListener[] listeners = label.getMouseListeners();
		for (int i = 0; i < listeners.length; i++) {
			if (listeners[i] instanceof ExpandToggleListener) {
				if (toggleable)
					return;
				label.removeMouseListener(listeners[i]);
			}
		}
		if (toggleable)
			label.addMouseListener(new ExpandToggleListener(this));
	}

	/** A panel that is not collapsible always shows its content and has no expand icon */
	public void setCollapsible(boolean collapsible) {
		this.collapsible = collapsible;
		setToggleable(collapsible);
		if (!collapsible) {
			if (innerPanel != null)
				setExpanded(true);
			label.setIcon(null);
		}
	}
}
