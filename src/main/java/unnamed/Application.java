package unnamed;

import javax.swing.JOptionPane;

/**
 * The contact list of a connection tab: the session's node tree, built by its controller and shown in a NodePanel, with the group, accounts and secondary nodes its actions move and refresh.
 */
final class Application implements NodeModel {
    final AppContext context;
    final WorkspaceController controller;
    final NodePanel panel;
    final RootNode rootNode;
    final ItemSource groupNode;
    final ItemSource accountsNode;
    final ItemSource secondaryNode;
    private final ItemSource infoNode;
    private ItemSource selected;

    Application(AppContext context) {
        this.context = context;
        this.controller = new WorkspaceController(context);
        this.panel = new NodePanel(context, this);
        this.controller.workspace = this;
        this.controller.mainPanel = this.panel;
        context.getEventBus().addListener((Listener) this.controller);
        context.getEventBus().addListener((Refreshable) this.controller);
        this.controller.setModel(this);
        this.rootNode = this.controller.getRootNode();
        this.selected = this.rootNode;
        this.infoNode = new InfoItem();
        this.groupNode = new ResourceNode(context.getSession(), StringDecoder.decode(""));
        this.accountsNode = new ResourceNode(context.getSession(), StringDecoder.decode(""));
        this.secondaryNode = new SettingsNode(context.getSession());
        this.rootNode.addChild(this.infoNode);
        this.rootNode.addChild(this.groupNode);
        this.rootNode.addChild(this.secondaryNode);
        context.getSettingsView().addListener(new ToggleViewAction(this, StringDecoder.decode("")));
        context.getSettingsView().addListener(new ConnectAction(this, StringDecoder.decode("")));
        this.accountsNode.addChild(new ZeroPriorityNode(new RefreshAction3(this, Messages.getText(StringDecoder.decode("")))));
        context.setUpdater(new MailCheckTask(new ItemSelectionListener2(this)));
        context.getUpdater().start();
        context.getSettingsView().addListener(new SettingsApplyTask(this.controller, StringDecoder.decode("")));
        this.panel.init();
    }

    /** The view of the root, made once the root is there; the root is this model's own until then */
    private TreeModel rootView() {
        RootNode root = this.controller.getRootNode();
        if (root.getModel() == this) {
            this.panel.attachView(root);
        }
        return root.getModel();
    }

    public final void registerNode(ItemSource node) {
        this.panel.attachView(node);
        ((ViewWrapper) node.getModel()).addMouseListener(new NodeSelectListener(this, node));
    }

    public final String labelFor(ItemSource node) {
        return this.panel.formatNodeText(node);
    }

    public final ItemSource getHostNode() {
        rootView();
        return this.controller.getRootNode();
    }

    public final ItemSource getDockedNode() {
        return this.infoNode;
    }

    public final ItemSource getSelected() {
        return this.selected;
    }

    public final int getSelectedIndex() {
        ItemSource parent = this.selected.getParent();
        return parent == null ? -1 : parent.indexOfChild(this.selected);
    }

    public final boolean isHighlighted(ItemSource node) {
        return node == this.selected;
    }

    final void assignAccount(AccountEntry entry) {
        CredentialsCallback callback = new ActionHandler3(this, entry);
        if (JOptionPane.showConfirmDialog(this.panel, Messages.format(StringDecoder.decode(""), entry.getDescription()), null, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
            callback.confirm();
    }

    /** Makes the node the selected one, and the one before it plain again unless a rebuild let it go */
    final void select(ItemSource node) {
        ItemSource previous = this.selected;
        this.selected = node;
        if (previous != node) {
            if (!previous.isDisposed())
                previous.refreshVisibility(true, false);
            node.refreshVisibility(true, false);
        }
    }

    public final void childInserted(ItemSource child, int index) {
        rootView().childInserted(child, index);
    }

    public final void childRemoved(ItemSource child) {
        rootView().childRemoved(child);
    }

    public final void childMoved(ItemSource child, int index) {
        rootView().childMoved(child, index);
    }

    public final void refresh() {
        rootView().refresh();
    }

    public final void setVisible(boolean visible) {
        rootView().setVisible(visible);
    }

    public final void dispose() {
        rootView().dispose();
    }
}
