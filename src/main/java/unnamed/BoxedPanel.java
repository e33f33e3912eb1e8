package unnamed;

import java.util.List;

import javax.swing.JComponent;

/** A panel of settings items stacked in a collapsible section stored under its label. */
public class BoxedPanel extends GroupPanel implements ViewComponentSource {
	protected SectionNode contentBox;
	private String label;

	public BoxedPanel(String label) {
		this.label = label;
		contentBox = new SectionNode(label);
		contentBox.setContent(this);
	}

	public final SectionNode getContentBox() {
		return contentBox;
	}

	public final void setTitle(String title) {
		contentBox.setTitle(title);
	}

	public JComponent getComponent() {
		return contentBox.getComponent();
	}

	public final String getLabel() {
		return label;
	}

	public final void setCommand(Command settings) {
		handleSelect(settings);
	}

	public final boolean hasCommand(Command settings) {
		return canHandle(settings);
	}

	public final void addCommands(Command settings, List changed) {
		handleAdd(settings, changed);
	}
}
