package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** A panel with the adjustment sliders of the given settings, laid out again when their section opens or closes. */
public class AbstractPanel extends JPanel {
	private SliderSettingsPanel sliders;

	public AbstractPanel(Command settings) {
		super(new BorderLayout());
		setOpaque(false);
		sliders = new DelegatingAction(this, settings);
		add(sliders.getCollapsible().getComponent(), BorderLayout.SOUTH);
	}

	public void onClose() {
		revalidate();
		repaint();
	}
}
