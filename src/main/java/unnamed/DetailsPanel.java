package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel with a summary line and a details section shown and hidden by clicking its arrow.
 */
final class DetailsPanel extends JPanel
{
	JLabel toggleLabel;
	JComponent details;

	DetailsPanel(final JComponent summary, final JComponent details) {
		super(new BorderLayout());
		setOpaque(false);
		this.details = details;
		this.details.setVisible(false);
		this.toggleLabel = new JLabel(LocaleCatalog.loadIcon(StringDecoder.decode("")));
		this.toggleLabel.addMouseListener(new DetailsToggleListener(this));
		JPanel header = PanelFactory.createEmptyPanel();
		header.add(this.toggleLabel, BorderLayout.WEST);
		header.add(summary, BorderLayout.CENTER);
		add(header, BorderLayout.NORTH);
		add(this.details, BorderLayout.CENTER);
	}
}
