package unnamed;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JPanel;

final class TabHeaderPanel extends JPanel {

	final Icon normalIcon = LocaleCatalog.loadImageInfo(
			StringDecoder.decode("")).toIcon();

	final Icon hoverIcon = LocaleCatalog.loadImageInfo(
			StringDecoder.decode("")).toIcon();

	final TabContainer tabs;

	public TabHeaderPanel(TabContainer tabs) {

		super(new BorderLayout(10, 10));
		this.tabs = tabs;

		buildUi();

	}

	private void buildUi() {
		setOpaque(false);

		add(new TabTitleComponent(this));

		add(new ItemLabel(this),
				StringDecoder
						.decode(""));

	}

	final int getTabIndex() {
		if (tabs.tabbedPane != null) {
			return tabs.tabbedPane.indexOfTabComponent(this);
		}

		return -1;
	}

}
