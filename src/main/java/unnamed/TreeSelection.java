package unnamed;

final class TreeSelection {
	Favorite selectedItem;

	NamedNode selectedInfo;

	public TreeSelection(BookmarkTree tree) {
		if (tree.getSelectionPath() != null) {
			this.selectedItem = tree.getSelectedItem();
			this.selectedInfo = tree.getParentFolder();
		}
	}
}
