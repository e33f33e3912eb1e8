package unnamed;

/** A settings container that shows the title given to it by the preferences tree. */
interface TitledNode {
	void setTitle(String title);
}
