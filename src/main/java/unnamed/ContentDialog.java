package unnamed;

import java.awt.BorderLayout;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * A tab belonging to one client, titled by its name, whose content panel holds its entries.
 */
public class ContentDialog extends BasePanel
{
	protected final String title;
	private final String idString;
	private final JPanel contentPanel;

	public ContentDialog(String title, String idString)
	{
		super();
		this.title = title;
		this.idString = idString;
		contentPanel = new JPanel();
		contentPanel.setLayout(new BoxLayout(contentPanel, BoxLayout.Y_AXIS));
		JPanel top = new JPanel(new BorderLayout());
		top.add(contentPanel, BorderLayout.NORTH);
		setLayout(new BorderLayout());
		add(PanelFactory.createScrollPane(top), BorderLayout.CENTER);
	}

	public final String getIdString()
	{
		return idString;
	}

	@Override
	public String getTitle()
	{
		return title;
	}

	public final JPanel getContentPanel()
	{
		return contentPanel;
	}
}
