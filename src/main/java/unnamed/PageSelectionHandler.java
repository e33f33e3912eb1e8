package unnamed;

import java.awt.BorderLayout;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/** Shows the page chosen in a preferences tree, loading its options first. */
final class PageSelectionHandler implements TreeSelectionListener {
	private final NavigableTreePanel owner;

	PageSelectionHandler(NavigableTreePanel owner) {
		this.owner = owner;
	}

	public final void valueChanged(TreeSelectionEvent e) {
		if (e.getPath() == null || owner.contentPanel == null)
			return;
		Object userObject = ((DefaultMutableTreeNode) e.getPath().getLastPathComponent()).getUserObject();
		if (!(userObject instanceof LazyDocumentNode))
			return;
		LazyDocumentNode page = (LazyDocumentNode) userObject;
		page.loadContents();
		owner.selectedItem = page;
		owner.contentPanel.removeAll();
		owner.contentPanel.add(page.isEmbedded() ? page.getComponent() : PanelFactory.createScrollPane(page.getComponent()),
				BorderLayout.CENTER);
		ComponentSizer.revalidateAll(owner.contentPanel);
	}
}
