package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public abstract class LazyDocumentNode extends BoxedPanel {
	private AppContext owner;
	private String label = StringCodec.decode("");

	private boolean embedded;
	private boolean loaded = false;
	private JScrollPane scrollPane;

	private boolean searchable;
	private File sourceFile;
	private int lineNumber; // first line

	private int matchCount = 0;

	public LazyDocumentNode(TokenReader reader, AppContext owner, String label)
			throws DetailedException {
		super(label + "." + reader.getAttribute(StringCodec.decode("")));
		this.owner = owner;
		onEvent(findIcon(reader.getAttribute(StringCodec.decode(""))));

		embedded = false;
		searchable = reader.getBooleanAttribute(StringCodec.decode(""));
		contentBox.setCollapsible(false);
		contentBox.getPanel().setBorder(BorderFactory.createEmptyBorder());

		if (reader.isElement(StringCodec.decode(""))) {
			JPanel panel = new JPanel(new BorderLayout());
			panel.add(super.getComponent(), StringCodec.decode(""));
			scrollPane = PanelFactory.createScrollPane(panel);
			scrollPane.setBorder(BorderFactory.createEmptyBorder());
			embedded = true;
		} else if (reader.isElement(StringCodec.decode(""))) {
			setLayout(new BorderLayout());
			embedded = true;
		}
		
		this.label = Messages.getText(reader.getAttribute(StringCodec.decode("")));
		lineNumber = reader.getLineNumber();
		sourceFile = reader.getSourceFile();
		reader.skipElement();
	}

	public final void prepareDescendants() {
		prepareNode(this);
	}

	private void prepareNode(Node2 node) {
		if (node instanceof BoxedPanel)
			for (Node2 n : ((BoxedPanel) node).getItems())
				prepareNode(n);
		if (node instanceof Loadable)
			((Loadable) node).prepareDescendants();
	}

	public final synchronized void loadContents() {
		if (!loaded) {
			loaded = true;
			try {
				// seek to this node's start element in the source file
				TokenReader reader = new TokenReader(sourceFile);
				while (reader.hasNext() && reader.getLineNumber() != lineNumber)
					reader.next();
				while (reader.hasNext() && !reader.isStartElement())
					reader.next();
				
				readChildren(this, reader);
				
			} catch (Exception e) {
				Log2.logThrowable(e);
			}
			setCommand(buildNode());
		}
		loadNode(this);
	}

	private void loadNode(Node2 node) {
		if (node instanceof BoxedPanel)
			for (Node2 n : ((BoxedPanel) node).getItems())
				loadNode(n);
		if (node instanceof Loadable)
			((Loadable) node).loadContents();
	}

	public final boolean search(String text) {
		boolean matches;
		if (matches = searchable) {
			loadContents();
			matchCount = markMatches(this, text);
			matches = matchCount > 0;
		}
		return matches;
	}

	public final int getMatchCount() {
		return matchCount;
	}

	public final void expandAll() {
		applyExpansion(this);
	}

	private boolean applyExpansion(Node2 node) {
		if (node instanceof ItemContainer) {
			ItemContainer container = (ItemContainer) node;
			for (Node2 n : container.getItems())
				applyExpansion(n);

			if (container instanceof BoxedPanel) {
				BoxedPanel panel = (BoxedPanel) container;
				panel.getContentBox().setExpanded(panel.isHighlighted());
			}
		}
		return false;
	}

	private int markMatches(Node2 node, String text) {
		int count = 0;
		if (node instanceof ItemContainer) {
			ItemContainer container = (ItemContainer) node;
			for (Node2 n : container.getItems())
				count += markMatches(n, text);
			container.setEditable(count != 0);
		}
		if (node instanceof CollapsibleRow) {
			CollapsibleRow row = ((CollapsibleRow) node);
			boolean matches = matches(text, row.hasSearchKey() ? row.getSearchKey() : null);
			row.setHighlighted(matches);
			if (matches)
				count++;
		}
		if (node instanceof ProxyNode)
			count += markMatches(((ProxyNode) node).getTarget(), text);

		ComponentSizer.revalidateAll(getComponent());
		return count;
	}

	private static boolean matches(String text, String field) {
		if (field == null || text == null || text.length() == 0)
			return false;
		return (Messages.getText(field) + " " + field).toLowerCase().contains(
				text.toLowerCase());
	}

	public final boolean isEmbedded() {
		return embedded;
	}

	@Override
	public final JComponent getComponent() {
		return scrollPane != null ? scrollPane : super.getComponent();
	}

	@Override
	public final void dispose() {
		super.dispose();
		owner = null;
		label = null;
	}

	private static void addNamedComponent(ItemContainer container,
			Component component, TokenReader reader) {
		container
				.addComponent(component, reader != null ? reader.getAttribute(StringCodec.decode(""))
						: null);
	}
	
	private void readChildNode(ItemContainer parent, ItemContainer child,
			TokenReader reader) throws DetailedException {
		int height = reader.getIntAttribute(StringCodec.decode(""));
		String id = reader.getAttribute(StringCodec.decode("")), name = reader.getAttribute(StringCodec.decode(""));
		if (child instanceof BoxedPanel) {
			SectionNode section = ((BoxedPanel) child).getContentBox();
			if (reader.getBooleanAttribute(StringCodec.decode(""))) {
				section.setToggleable(reader.getBooleanAttribute(StringCodec.decode("")));
				section.setExpanded(readExpandedPref(section.getKey(), reader
						.getBooleanAttribute(StringCodec.decode(""))));
			} else {
				section.setCollapsible(false);
			}
		}
		readChildren(child, reader);
		if (child.getComponentCount() != 0) {
			if (child instanceof TitledNode)
				((TitledNode) child).setTitle(id);
			if (height != -1)
				((JComponent) child).setPreferredSize(new Dimension(0, height));
			parent.addItem((Node2) child, name);
		}
	}

	private static boolean readExpandedPref(String key,
			boolean defaultExpanded) {
		return key == null ? defaultExpanded : ConfigStore.getBoolean(StringCodec.decode("")
				+ key, defaultExpanded);
	}

	public static void storeExpandedPref(String key, boolean expanded) {
		ConfigStore.setProperty(StringCodec.decode("") + key, expanded);
	}

	private void readGroupNode(ItemContainer parent, TokenReader reader)
			throws DetailedException {
		if (reader.isStartElement()) {
			if (passesFilter(reader, owner)) {
				ItemContainer container = null;

				if (reader.isElement(StringCodec.decode("")))
					container = new BoxedPanel(parent.getLabel() + "."
							+ reader.getAttribute(StringCodec.decode("")));
				if (reader.isElement(StringCodec.decode("")))
					container = new GroupPanel();
				if (reader.isElement(StringCodec.decode("")))
					container = new ListNode(reader.getAttribute(StringCodec.decode("")), (byte) 0);

				if (container != null) {
					container.onEvent(findIcon(reader.getAttribute(StringCodec.decode(""))));
					readChildNode(parent, container, reader);
				}
			} else {
				reader.skipElement();
			}
		}
	}

	private void readControl(ItemContainer container, TokenReader reader)
			throws DetailedException {
		if (reader.isStartElement()) {
			if (passesFilter(reader, owner)) {
				TooltipPanel panel = null;
				if (reader.isElement(StringCodec.decode(""))) {
					panel = new ValueField(reader, owner, reader.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new ToggleControl(reader);
				} else if (reader.isElement(StringCodec.decode(""))) {
					if (!reader.hasAttribute(StringCodec.decode(""))
							&& ConfigStore.getBoolean(StringCodec.decode("")))
						panel = new PreferenceCheckbox(reader.getAttribute(StringCodec.decode("")));
					else
						panel = new ToggleOption(reader.getAttribute(StringCodec.decode("")), reader
								.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new ListPanel2(reader.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new LinkControl(reader.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode("")) || reader.isElement(StringCodec.decode(""))) {
					TimeControl control = new TimeControl(reader.getAttribute(StringCodec.decode("")),
							reader.getAttribute(StringCodec.decode("")), reader
									.matchesElement(StringCodec.decode("")));
					panel = control;
					control.setValueText(reader.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new TextFieldWithButton(reader.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new ComboControl(reader.getAttribute(StringCodec.decode("")), reader
							.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new SliderControl(reader.getAttribute(StringCodec.decode("")), reader
							.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new SpinnerControl(reader.getAttribute(StringCodec.decode("")), reader
							.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new ToggleTextField(reader.getAttribute(StringCodec.decode("")), reader
							.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new DirectoryInputField(reader.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new FileControl(reader.getAttribute(StringCodec.decode("")));
				} else if (reader.isElement(StringCodec.decode(""))) {
					panel = new RangeControl(reader.getAttribute(StringCodec.decode("")), reader.getIntAttributeOrDefault(
							StringCodec.decode(""), 0), reader.getIntAttributeOrDefault(StringCodec.decode(""), 100),
							reader.getIntAttributeOrDefault(StringCodec.decode(""), 50), reader
									.getAttribute(StringCodec.decode("")));
				}
				
				if (panel != null) {
					panel.setEnabled(reader.getBooleanAttribute(StringCodec.decode("")));
					panel.onEvent(findIcon(reader.getAttribute(StringCodec.decode(""))));
					container.addItem(panel, reader.getAttribute(StringCodec.decode("")));
				}
			} else {
				reader.skipElement();
			}
		}
	}

	private void readChildren(ItemContainer container, TokenReader reader)
			throws DetailedException {
		String tag = reader.getName();
		for (reader.next(); reader.isInsideElement(tag); reader.next()) {
			if (container instanceof ListNode) {
				readListItems((ListNode) container, reader);
			} else {
				readGroupNode(container, reader);
				readControl(container, reader);
				readComponent(container, reader);
			}
		}
	}

	private void readListItems(ListNode list, TokenReader reader)
			throws DetailedException {
		if (reader.isStartElement()) {
			if (passesFilter(reader, owner)) {
				if (reader.isElement(StringCodec.decode("")))
					list.addItem(new KeyValuePair(reader.getAttribute(StringCodec.decode("")), reader
							.getAttribute(StringCodec.decode(""))));
				if (reader.isElement(StringCodec.decode("")))
					list.addItem(new KeyValuePair(reader.getAttribute(StringCodec.decode("")), String
							.valueOf(list.getItemCount())));
			} else {
				reader.skipElement();
			}
		}
	}

	public static boolean passesFilter(TokenReader reader, AppContext context) {
		return AccessControl.isAllowed(reader.getAttribute(StringCodec.decode("")), context)
				&& AccessControl.isAllowed(reader.getAttribute(StringCodec.decode("")), context);
	}

	private void readComponent(ItemContainer container, TokenReader reader)
			throws DetailedException {
		if (reader.isStartElement()) {
			if (passesFilter(reader, owner)) {
				if (reader.isElement(StringCodec.decode(""))) {
					Component comp = PanelFactory.createVerticalStrut(reader
							.getIntAttribute(StringCodec.decode("")));
					addNamedComponent(container, comp, reader);
				} else if (reader.isElement(StringCodec.decode(""))) {
					LogArea textArea = PanelFactory.createTextField(Messages
							.getText(reader.getAttribute(StringCodec.decode(""))), 100, reader.getIntAttribute(StringCodec.decode("")));
					textArea.setBorder(BorderFactory.createEmptyBorder());
					SectionNode panel = new SectionNode(container.getLabel()
							+ "."
							+ reader.getAttributeValue(StringCodec.decode(""), StringCodec.decode("")));
					panel.setTitle(reader.getAttributeValue(StringCodec.decode(""), StringCodec.decode("")));
					panel.setContent(textArea);
					if (reader.getBooleanAttribute(StringCodec.decode("")))
						panel.setToggleable(reader.getBooleanAttribute(StringCodec.decode("")));
					else
						panel.setCollapsible(false);
					
					addNamedComponent(container, panel.getComponent(), reader);
				} else if (reader.isElement(StringCodec.decode(""))) {
					ProxyNode node = ProxyNode
							.create(container.getLabel() + "."
									+ reader.getAttribute(StringCodec.decode("")), reader
							.getAttribute(StringCodec.decode("")), reader.getBooleanAttribute(StringCodec.decode("")), owner);
					if (node != null) {
						node.setTitle(reader.getBooleanAttribute(StringCodec.decode("")) ?
								reader.getAttributeValue(StringCodec.decode(""),
										StringCodec.decode("")) : null);
						node.onEvent(findIcon(reader.getAttribute(StringCodec.decode(""))));
						if (reader.getIntAttribute(StringCodec.decode("")) > 0) {
							node.getComponent().setPreferredSize(
									new Dimension(0, reader.getIntAttribute(StringCodec.decode(""))));
							node.getComponent()
									.setMaximumSize(
											new Dimension(0, reader
													.getIntAttribute(StringCodec.decode(""))));
						}
						container.addItem(node, reader.getAttribute(StringCodec.decode("")));
						if (reader.getBooleanAttribute(StringCodec.decode(""))) {
							node.setToggleable(reader.getBooleanAttribute(StringCodec.decode("")));
							node.setExpanded(readExpandedPref(node.getLabel(), reader
									.getBooleanAttribute(StringCodec.decode(""))));
						} else {
							node.setCollapsible(false);
						}
					}
				}
			} else {
				reader.skipElement();
			}
		}
	}
	
	public abstract Command buildNode();

	public final void collectItems(List items) {
		if (loaded) {
			if (hasCommand(buildNode())) {
				Event icon = getIcon();
				if (icon != null)
					items.add(icon);
			}
			addCommands(buildNode(), items);
		}
	}
	
	public static Event findIcon(String key) {
		if (ProjectTree.registry.containsKey(key)) {
			return (Event) ProjectTree.registry.get(key);
		}
		if (ItemListController.sharedCache.containsKey(key)) {
			return (Event) ItemListController.sharedCache.get(key);
		}
		return null;
	}
	
	@Override
	public String toString() {
		return label;
	}
}
