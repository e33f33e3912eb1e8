package unnamed;

import java.awt.event.MouseEvent;

public final class ClickHandler4 {

    NodeModel treeSelection;
    AppContext context;

    public ClickHandler4(final AppContext context, final NodeModel treeSelection) {
        this.context = context;
        this.treeSelection = treeSelection;
    }

    static ClickType getClickType(final MouseEvent e) {
        if (ComponentSizer.isPopupTrigger(e))
            return ClickType.POPUP;
        else
            if (e.getButton() == MouseEvent.BUTTON2)
                return ClickType.MIDDLE;
            else
                return ClickType.LEFT;
    }

    public final void dispatchClick(final ItemSource item, final MouseEvent e, final ClickType clickType)
    {
        if (item instanceof GuardedItem)
            handleNodeClick((GuardedItem) item, e, clickType);
        if (item instanceof SourceListItem)
            performActionOn((SourceListItem) item, e, clickType);
        if (item instanceof ResourceNode)
            showPopupOnItem((ResourceNode) item, e, clickType);
        if (item instanceof ToolbarNode)
            showToolbarMenu(e, clickType);
        if (item instanceof GlobalMenuItem)
            openGlobalMenu(clickType);
        if (item.canExpand() && !item.isRoot() && !item.isSpecial()) {
            // The setting decides whether a single or a double click toggles expansion
            if ((clickType == ClickType.LEFT) &&
                    (context.getSettingsView().getBoolean(StringCipher.decode("")) == (e.getClickCount() == 1))) {
                item.setExpanded(!item.isExpanded());
            }
        }
    }

    private void openGlobalMenu(final ClickType clickType) {
        if (clickType == ClickType.POPUP) {
            final MainWindow details = MainWindow.getInstance(context);
            details.showDetails();
            details.updateFields(StringCipher.decode(""), StringCipher.decode(""),
                    StringCipher.decode(""));
            details.showWindow();
        }
    }

    private void showToolbarMenu(final MouseEvent e, final ClickType clickType) {
        if (clickType == ClickType.POPUP) {
            if (context.getScreen().getToolbar().isHidden())
                context.getController().showStatus(StringCipher.decode(""));
            else
                PopupHelper.show(context.getScreen().getToolbar().getMenu(), e);
        }
        if (clickType == ClickType.LEFT)
            PopupHelper.show(context.getScreen().getMenus().getBlankAreaMenu(), e);
    }

    private void showPopupOnItem(final ResourceNode item, final MouseEvent e,
                                    final ClickType clickType) {
        if (clickType == ClickType.POPUP)
            if (e.getClickCount() == 1 && item.getSource() != null)
                PopupHelper.show(context.getScreen().getMenus().getItemMenu(), e);
    }

    public final void addClickListener(final ItemSource src, final ViewHost host) {
        ((ViewWrapper) host).addMouseListener(
                new PressReleaseHandler(this, src));
    }

    private void
            performActionOn(final SourceListItem item, final MouseEvent e,
                            final ClickType clickType) {
        if (clickType == ClickType.LEFT)
            if (context.getSettingsView().getBoolean(
                    StringCipher.decode("")) == (e.getClickCount() == 1))
                item.getSource().performAction();
    }

    private void
            handleNodeClick(final GuardedItem node, final MouseEvent event,
                            final ClickType clickType) {
        switch (clickType) {
        case POPUP:
            PopupHelper.show(context.getScreen().getNodeMenus().getMenuFor(
                    treeSelection.getSelectedId()), event);
            break;

        case LEFT:
            if (event.getClickCount() > 1) {
                new NodeOpenThread(this,
                        StringCipher.decode("") + node.getTarget().getId()
                        + ")", node).start();
            }
            break;
            
        }
    }

}
