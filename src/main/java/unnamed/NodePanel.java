package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;

public final class NodePanel extends DetachablePanel2 implements Lifecycle {
    private JScrollPane scrollPane;
    private JPanel scrollContent;
    private JPanel extraPanel;

    /** Tree model. */
    NodeModel model;
    /** Context. */
    private AppContext context;
    /** Views of the nodes. */
    private ClickHandler4 nodeViews;

    /**
     * Constructor.
     * 
     * @param context
     *            context.
     * @param model
     *            tree model.
     */
    public NodePanel(AppContext context, NodeModel model) {
        this.context = context;
        this.model = model;
        this.nodeViews = new ClickHandler4(context, model);

        setOpaque(false);
        setFocusable(true);
        setLayout(new BorderLayout());

        buildLayout();
    }

    /**
     * Returns the component of the view attached to the node.
     * 
     * @param node
     *            node with model.
     * @return view component.
     */
    private static JComponent componentOf(ItemSource node) {
        return ((ViewWrapper) node.getModel())
                .getComponent();
    }

    /** {@inheritDoc} */
    public final void init() {
        scrollContent.add(componentOf(model.getHostNode()),
                StringDecoder.decode(""));
        installListeners();
    }

    /** {@inheritDoc} */
    @Override
    public final void clear() {
        super.clear();
        extraPanel.removeAll();
    }

    /**
     * Build browse panel.
     */
    private void buildLayout() {
        extraPanel = new JPanel(new BorderLayout());
        extraPanel.setOpaque(false);
        add(extraPanel, StringDecoder.decode(""));

        scrollContent = new JPanel(new BorderLayout());
        scrollContent.setOpaque(false);
        scrollPane = PanelFactory.createScrollPane(scrollContent);
        scrollPane.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setBorder(
                BorderFactory.createEmptyBorder(0, 0, 0, 0));
        scrollPane.setViewportBorder(
                BorderFactory.createEmptyBorder(0, 0, 0, 0));
        add(scrollPane, StringDecoder.decode(""));
    }

    /** {@inheritDoc} */
    @Override
    public final void dock() {
        if (!isDocked()) {
            super.dock();
            scrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            scrollPane.setHorizontalScrollBarPolicy(
                    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        }
    }

    /** {@inheritDoc} */
    @Override
    public final void undock(String title) {
        if (isDocked()) {
            scrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_NEVER);
            scrollPane.setHorizontalScrollBarPolicy(
                    JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            super.undock(title);
        }
    }

    /**
     * Returns the extra panel.
     * 
     * @return extra panel.
     */
    private JPanel getExtraPanel() {
        return extraPanel;
    }

    /**
     * Returns the width of scroll bar.
     * 
     * @return width.
     */
    public final int getScrollBarWidth() {
        return scrollPane.getVerticalScrollBar().getPreferredSize().width;
    }

    /**
     * Returns the width of the scroll pane less a margin of 5.
     * 
     * @return width.
     */
    public final int getViewportWidth() {
        return scrollPane.getWidth() - 5;
    }

    /**
     * Install listeners.
     */
    private void installListeners() {
        scrollContent.addMouseListener(new NodeMouseListener(this));
        installKeyListener();
    }

    /**
     * Expand tags in the template text.
     * 
     * @param node
     *            tree node.
     * @param text
     *            template text.
     * @return expanded text.
     */
    private String expandTemplate(ItemSource node, String text) {
        boolean docked = true;
        if (node instanceof InfoItem) {
            docked = !context
                    .getSettings()
                    .getBoolean(StringDecoder.decode(""));
        }
        int size = context.getScreen().getFontSize(docked);
        text = StringUtil.replaceWithLong(text,
                StringDecoder.decode(""), size);
        text = StringUtil.replaceWithLong(text,
                StringDecoder.decode(""), size);
        if (text.contains(StringDecoder.decode(""))) {
            text = StringUtil.replace(text,
                    StringDecoder.decode(""), ColorCodec
                            .toHexString(resolveNodeColor(node)));
        }
        return text;
    }

    /**
     * Wait for the layout, at most ten times 100 ms, until the viewport width
     * is no longer negative.
     */
    public final void waitForLayout() {
        if (System
                .getProperty(StringDecoder.decode(""),
                        StringDecoder.decode(""))
                .equalsIgnoreCase(StringDecoder.decode(""))) {
            return;
        }

        try {
            int count = 0;
            while (count < 10 && getViewportWidth() < 0) {
                Thread.sleep(100);
                ComponentSizer.revalidateHierarchy(scrollPane);
                count++;
            }
        } catch (InterruptedException e) {
        }
    }

    /**
     * Install key listener.
     */
    private void installKeyListener() {
        addKeyListener(new NodeKeyListener(this));
    }

    /**
     * Handle key event on the selected node.
     * 
     * @param event
     *            key event.
     */
    final void handleKeyEvent(KeyEvent event) {
        ItemSource node = model.getSelected();
        if (node instanceof GuardedItem) {
            GuardedItem nodeCon = (GuardedItem) node;
            if (event.isControlDown()) {
                PopupHelper.show(
                        context.getScreen().getNodeMenus()
                                .getMenuFor(model.getSelectedIndex()),
                        componentOf(node));
            } else {
                context.openTab(nodeCon.getTarget());
            }
        }
        if (node instanceof ResourceNode) {
            if (event.isControlDown()) {
                PopupHelper.show(
                        context.getScreen().getMenus().getDefaultMenu(),
                        componentOf(node));
            }
        }
        // toggle expand/collapse
        if (!event.isControlDown()) {
            if (node.canExpand()) {
                node.setExpanded(!node.isExpanded());
            }
        }
    }

    /** {@inheritDoc} */
    public final void applyTheme() {
        if (context.getSettings().tiledBackground
                .getBoolean()) {
            setBackgroundMode(BackgroundMode.TILED);
        } else if (context.getSettings().centeredBackground
                .getBoolean()) {
            setBackgroundMode(BackgroundMode.CENTERED);
        } else if (context.getSettings().stretchedBackground
                .getBoolean()) {
            setBackgroundMode(BackgroundMode.STRETCHED);
        } else if (context.getSettings().fitBackground
                .getBoolean()) {
            setBackgroundMode(BackgroundMode.FIT);
        } else {
            setBackgroundMode(
                    BackgroundMode.PLAIN);
        }
        setBackgroundColor(context.getSettings().backgroundColor.getColor());
        setGradientColors(
                context.getSettings().gradientStart.getColor(),
                context.getSettings().gradientEnd.getColor());
        context.getMonitorTask().apply();
    }

    /**
     * Return the popup menu.
     * 
     * @return popup menu.
     */
    public final JPopupMenu getPopupMenu() {
        return context.getScreen().getMenus().getPopupMenu();
    }

    /**
     * Moves the docked node between the host node and the extra panel.
     * 
     * @param docked
     *            {@code true} if docked, {@code false} otherwise.
     */
    public final void setNodeDocked(boolean docked) {
        ItemSource host = model.getHostNode();
        ItemSource item = model.getDockedNode();
        if (docked) {
            host.detachChild(model.getDockedNode());
            getExtraPanel().add(componentOf(item));
        } else {
            getExtraPanel().remove(componentOf(item));
            host.detachChild(item);
            host.insertChild(item);
        }
        item.refreshVisibility(true, true);
    }

    /**
     * Creates a view for the node and attaches it as the node model.
     * 
     * @param node
     *            node.
     */
    public final void attachView(ItemSource node) {
        ViewWrapper view = null;
        if (!node.canExpand()) {
            view = new BorderedComponentView(this,
                    node);
        } else {
            view = new PanelHost(this, node);
        }
        nodeViews.addClickListener(node, view);
        node.setModel(view);
    }

    /**
     * Returns description text.
     * 
     * @param node
     *            tree node.
     * @return description text.
     */
    public final String describeNode(ItemSource node) {
        if (node instanceof GuardedItem) {
            return EditorSettings
                    .getDescriptionText(((GuardedItem) node).getTarget());
        } else if (node instanceof SourceListItem) {
            SourceListItem sourceMenuNode = (SourceListItem) node;
            return StringDecoder.decode("")
                    + sourceMenuNode.getSource().getLastUpdateText();
        } else if (node instanceof EntryNode) {
            EntryNode entryNode = (EntryNode) node;
            return entryNode.getEntry().getDescription();
        } else if (node instanceof InfoItem) {
            return Messages.formatText(
                    StringDecoder.decode(""),
                    context.getUserName(), context.getContact()
                            .getDisplayName(), ""
                            + context.getItemStore()
                                    .getCountFor(ChannelKind.NORMAL),
                    "" + context.getItemStore()
                            .getCountFor(ChannelKind.SPECIAL),
                    "" + context.getItemStore().count());
        }
        return Escaper.escape(null);
    }

    /**
     * Format tree node text.
     * 
     * @param node
     *            tree node.
     * @return formatted text.
     */
    public final String formatNodeText(ItemSource node) {
        String label = null;
        if (node instanceof SourceListItem) {
            SourceListItem sourceMenuNode = (SourceListItem) node;
            String template = Attributes.extractTag(
                    context.getContact(), StringDecoder.decode(""));
            if (template == null) {
                template = StringDecoder.decode("");
            }
            label = template;
            label = StringUtil.replace(label,
                    StringDecoder.decode(""),
                    sourceMenuNode.getSource().getDescription());
            label = StringUtil.replace(label,
                    StringDecoder.decode(""),
                    sourceMenuNode.getSource().getCountLabel());
        } else if (node instanceof SettingsNode) {
            SettingsNode settingNode = (SettingsNode) node;
            String template = Attributes.extractTag(
                    context.getContact(), StringDecoder.decode(""));
            if (template == null) {
                template = StringDecoder.decode("")
                        + PathUtil.describePath(LocaleCatalog
                                .getLocationOf(StringDecoder.decode("")))
                        + StringDecoder.decode("");
            }
            label = template;
            label = StringUtil.replaceWithLong(label,
                    StringDecoder.decode(""),
                    settingNode.getTotalSize());
        } else if (node instanceof TargetPanel) {
            CacheEntry entry = ((TargetPanel) node).getTarget();
            if (entry.isDisposed()) {
                Log.debug(StringDecoder.decode("")
                        + context + StringDecoder.decode("") + this);
                return StringDecoder.decode("");
            }
            label = EditorSettings.getIndentedText(entry);
        } else if (node instanceof HiddenNode) {
            label = Attributes.extractTag(
                    context.getContact(), StringDecoder.decode(""));
        } else if (node instanceof ResourceNode) {
            ResourceNode locationNode = (ResourceNode) node;
            NamedItem2 source = locationNode
                    .getSource();
            String location = locationNode.getLabel();
            // fall back to the default item if the source has no template
            NamedItem actual = context.getDefaultItem();
            if (source != null
                    && Attributes.getBooleanProperty(source, ItemType.TEMPLATE)) {
                actual = source;
            }
            // template
            label = Attributes.getText(actual,
                    ItemType.TEMPLATE);
            // expansion state
            String role = node.isExpanded()
                    ? StringDecoder.decode("") : StringDecoder.decode("");
            label = StringUtil.replace(label,
                    StringDecoder.decode(""), role);
            // location name
            label = StringUtil.replace(label,
                    StringDecoder.decode(""), location);
            if (label.indexOf(StringDecoder.decode("")) != -1) {
                label = StringUtil.replace(label,
                        StringDecoder.decode(""),
                        locationNode.getCountTextWithLabel());
            }
            if (label.indexOf(StringDecoder.decode("")) != -1) {
                label = StringUtil.replace(label,
                        StringDecoder.decode(""),
                        locationNode.getCountText());
            }
            if (label.indexOf(StringDecoder.decode("")) != -1) {
                label = StringUtil.replaceWithLong(label,
                        StringDecoder.decode(""),
                        locationNode.getChildCount()
                                - locationNode.getCount());
            }
            if (label.indexOf(StringDecoder.decode("")) != -1) {
                label = StringUtil.replaceWithLong(label,
                        StringDecoder.decode(""),
                        locationNode.getCount());
            }
            // expand location
            label = LocaleCatalog.expandLocationTags(label);
        } else if (node instanceof EntryNode) {
            EntryNode entryNode = (EntryNode) node;
            String location = entryNode.getEntry().getName();
            NamedItem actual = context.getDefaultItem();
            // template
            label = Attributes.getText(actual,
                    ItemType.TEMPLATE);
            // expansion state
            String role = node.isExpanded()
                    ? StringDecoder.decode("") : StringDecoder.decode("");
            label = StringUtil.replace(label,
                    StringDecoder.decode(""), role);
            // location name
            location = XmlUtil.escapeText(location);
            label = StringUtil.replace(label,
                    StringDecoder.decode(""), location);
            if (label.indexOf(StringDecoder.decode("")) != -1) {
                label = StringUtil.replace(label,
                        StringDecoder.decode(""),
                        entryNode.getCountTextWithLabel());
            }
            if (label.indexOf(StringDecoder.decode("")) != -1) {
                label = StringUtil.replace(label,
                        StringDecoder.decode(""),
                        entryNode.getCountText());
            }
            if (label.indexOf(StringDecoder.decode("")) != -1) {
                label = StringUtil.replaceWithLong(label,
                        StringDecoder.decode(""),
                        entryNode.getChildCount()
                                - entryNode.getCount());
            }
            if (label.indexOf(StringDecoder.decode("")) != -1) {
                label = StringUtil.replaceWithLong(label,
                        StringDecoder.decode(""),
                        entryNode.getCount());
            }
            // expand location
            label = LocaleCatalog.expandLocationTags(label);
        }
        if (label == null) {
            return "";
        } else {
            return Escaper.escape(expandTemplate(node, label));
        }
    }

    /**
     * Resolve node color.
     * 
     * @param node
     *            node.
     * @return node color, the default color if no other applies.
     */
    private Color resolveNodeColor(ItemSource node) {
        Color color = null;
        if (model.isHighlighted(node)) {
            color = getColor(
                    StringDecoder.decode(""));
        }
        // entry
        if (color == null && (node instanceof ResourceNode
                || node instanceof EntryNode)) {
            color = getColor(StringDecoder.decode(""));
        }
        // target panel
        if (color == null && node instanceof TargetPanel) {
            CacheEntry entry = ((TargetPanel) node)
                    .getTarget();
            if (color == null
                    && entry.getBoolean(
                            StringDecoder.decode(""))) {
                color = getColor(
                        StringDecoder.decode(""));
            }
            if (color == null && entry.isSystem()) {
                color = getColor(StringDecoder.decode(""));
            }
            if (color == null
                    && CapabilityText
                            .isManaged(entry)) {
                color = getColor(StringDecoder.decode(""));
            }
            if (color == null && entry.hasFlag(ImageFlag.FLAGGED)) {
                color = getColor(StringDecoder.decode(""));
            }
        }
        // default color
        if (color == null) {
            color = context.getSettings().defaultColor.getColor();
        }
        return color;
    }

    /**
     * Color specified by the settings.
     * 
     * @param key
     *            settings key.
     * @return color if specified, {@code null} otherwise.
     */
    private Color getColor(String key) {
        Color color = null;
        if (context.getSettings().getBoolean(key
                + StringDecoder.decode(""))) {
            color = context.getSettings().colorFor(key + StringDecoder.decode(""));
        }
        return color;
    }
}
