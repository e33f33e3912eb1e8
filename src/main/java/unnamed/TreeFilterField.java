package unnamed;

/** The search box over a preferences tree: filters its pages as the text changes and opens the first match. */
final class TreeFilterField extends SearchBox {
	private final NavigableTreePanel owner;

	TreeFilterField(NavigableTreePanel owner, String label) {
		super(label, false);
		this.owner = owner;
	}

	@Override
	public final void onTextChanged(String text) {
		if (this.owner.applyFilter(text)) {
			this.owner.processMatches();
		}
		this.owner.tree.repaint();
	}
}
