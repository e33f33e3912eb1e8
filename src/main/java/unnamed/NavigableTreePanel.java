package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public abstract class NavigableTreePanel extends JPanel {
	final static Border emptyBorder = BorderFactory.createEmptyBorder( 1, 0, 1, 0 );
	final static Border focusBorder = BorderFactory.createCompoundBorder( emptyBorder,
			BorderFactory.createLineBorder( Color.RED ) );
	LazyDocumentNode selectedItem;
	JPanel contentPanel;
	SearchBox filterField;
	protected DefaultMutableTreeNode rootNode;
	JTree tree;
	private JScrollPane treeScroll;
	private TreeBuilder model;

	public final void init() {
		setSize( 600, 500 );
		rootNode = new DefaultMutableTreeNode( "" );
		initLayout();
		reload();
	}

	public final void selectNode( String parentName, String childName, String expandTitle ) {
		DefaultMutableTreeNode node = null;

		for (int i = 0; i < rootNode.getChildCount(); ++i) {
			Object userObject;
			if ((userObject = ( node = (DefaultMutableTreeNode) rootNode.getChildAt( i ) ).getUserObject()) instanceof String
					&& ( (String) userObject ).equalsIgnoreCase( Messages.getText( parentName ) )) {
				revealNode( node );
				break;
			} else {
				node = null;
			}
		}

		if (node != null) {
			DefaultMutableTreeNode childNode = null;

			for (int i = 0; i < node.getChildCount(); ++i) {
				Object userObject;

				if ((userObject = ( childNode = (DefaultMutableTreeNode) node.getChildAt( i ) ).getUserObject()) instanceof LazyDocumentNode
						&& ( (LazyDocumentNode) userObject ).toString().equalsIgnoreCase( Messages.getText( childName ) ) ) {
					revealNode( childNode );
					break;
				} else {
					childNode = null;
				}
			}

			if (childNode != null && expandTitle != null) {
				Object userObject;
				if ((userObject = childNode.getUserObject()) instanceof LazyDocumentNode) {
					LazyDocumentNode contentNode;
					( contentNode = (LazyDocumentNode) userObject ).loadContents();

					Node2[] nodes;
					int length = ( nodes = contentNode.getItems() ).length;

					for (int i = 0; i < length; ++i) {
						Node2 child;
						if ((child = nodes[i]) instanceof CollapsiblePanel) {
							CollapsiblePanel collapsible = (CollapsiblePanel) child;
							collapsible.setExpanded( collapsible.getTitle().equalsIgnoreCase( expandTitle ) );
						}
					}
				}
			}
		}
	}

	private void revealNode( DefaultMutableTreeNode node ) {
		for (int i = 0; i < tree.getRowCount(); ++i) {
			DefaultMutableTreeNode lastPathComponent;

			if ((lastPathComponent = (DefaultMutableTreeNode) tree.getPathForRow( i )
					.getLastPathComponent()) == node.getParent()) {
				tree.expandRow( i );
			}

			if (lastPathComponent == node) {
				tree.setSelectionRow( i );
			}
		}
	}

	public final void setFilterText( String text ) {
		if (text == null) {
			filterField.setText( "" );
		} else {
			filterField.setText( text );
		}
		ComponentSizer.revalidateAll( this );
		filterField.focusField();
	}

	final boolean applyFilter( String filterText ) {
		return filterNodes( rootNode, filterText );
	}

	public final void processMatches() {
		consumeMatch( rootNode );
	}

	private boolean consumeMatch( DefaultMutableTreeNode node ) {
		if (node.getChildCount() == 0) {
			Object userObject;
			LazyDocumentNode contentNode;
			if (( userObject = node.getUserObject() ) instanceof LazyDocumentNode
					&& ( contentNode = (LazyDocumentNode) userObject ).getMatchCount() > 0) {
				revealNode( node );
				contentNode.expandAll();
				return true;
			}
		} else {
			for (int i = 0; i < node.getChildCount(); ++i) {
				if (consumeMatch( (DefaultMutableTreeNode) node.getChildAt( i ) )) {
					return true;
				}
			}
		}
		return false;
	}

	private boolean filterNodes( DefaultMutableTreeNode node, String filterText ) {
		boolean matched = false;
		if (node.getChildCount() == 0) {
			Object userObject;
			if (( userObject = node.getUserObject() ) instanceof LazyDocumentNode) {
				if (((LazyDocumentNode) userObject).search( filterText ))
					matched = true;
				((DefaultTreeModel) tree.getModel()).nodeChanged( node );
			}
		} else {
			for (int i = 0; i < node.getChildCount(); ++i) {
				if (filterNodes( (DefaultMutableTreeNode) node.getChildAt( i ) , filterText ))
					matched = true;
			}
		}
		return matched;
	}

	public abstract TreeBuilder createModel();

	/** Stores what the pages changed and shows what their actions report */
	public abstract void collectAndShow();

	private void reload() {
		rootNode.removeAllChildren();
		model = createModel();
		if (tree != null) {
			tree.setModel( new DefaultTreeModel( rootNode ) );

			for (int i = 0; i < tree.getRowCount(); ++i) {
				tree.expandPath( tree.getPathForRow( i ) );
			}

			tree.setSelectionRow( 1 );
		}
	}

	private void initLayout() {
		setLayout( new BorderLayout( 10, 10 ) );
		setBorder( BorderFactory.createEmptyBorder( 0, 10, 0, 10 ) );
		contentPanel = new JPanel( new BorderLayout() );
		add( createTreePanel(), StringDecoder.decode("") );
		add( contentPanel, StringDecoder.decode("") );
		InputMap inputMap = getInputMap( 2 );
		ActionMap actionMap = getActionMap();
		inputMap.put( KeyStroke.getKeyStroke( 70, 2 ), StringDecoder.decode("") );
		actionMap.put( StringDecoder.decode(""), new TriggerAction( this ) );
	}

	private JComponent createTreePanel() {
		tree = new JTree();
		tree.setOpaque( false );
		tree.setRootVisible( false );
		tree.setCellRenderer( new TreeNodeRenderer() );
		tree.addTreeSelectionListener( new PageSelectionHandler( this ) );
		treeScroll = PanelFactory.createScrollPane( tree );
		if (LookAndFeelManager.isLookAndFeelNamedA()) {
			treeScroll.setPreferredSize( new Dimension( 200, 0 ) );
		} else {
			treeScroll.setPreferredSize( new Dimension( 185, 0 ) );
		}
		JPanel panel = PanelFactory.createEmptyPanel();
		filterField = new TreeFilterField( this, StringDecoder.decode("") );
		filterField.setBorder( BorderFactory.createEtchedBorder() );
		panel.add( filterField, StringDecoder.decode("") );
		panel.add( treeScroll );
		return panel;
	}

	protected final void collectTreeItems( DefaultMutableTreeNode node, List list ) {
		if (node.getChildCount() == 0) {
			Object userObject;
			if (( userObject = node.getUserObject() ) instanceof LazyDocumentNode) {
				((LazyDocumentNode) userObject).collectItems( list );
			}
		} else
			for (int i = 0; i < node.getChildCount(); ++i)
				collectTreeItems( (DefaultMutableTreeNode) node.getChildAt( i ) , list );
	}

	public final void dispose() {
		if (contentPanel != null) {
			contentPanel.removeAll();
			contentPanel = null;
		}

		if (rootNode != null) {
			disposeNodes( rootNode );
			rootNode.removeAllChildren();
			rootNode = null;
		}

		if(model != null)
			model = null;
	}

	private void disposeNodes( DefaultMutableTreeNode node ) {
		if (node.getChildCount() == 0) {
			Object userObject;
			if (( userObject = node.getUserObject() ) instanceof LazyDocumentNode) {
				((LazyDocumentNode) userObject).dispose();
			}
		} else {
			for (int i = 0; i < node.getChildCount(); ++i) {
				disposeNodes( (DefaultMutableTreeNode) node.getChildAt( i ) );
			}
		}
	}
}
