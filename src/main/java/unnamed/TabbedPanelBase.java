package unnamed;

/**
 * Tabbed container holding a client's dialog and pending tabs.
 */
public abstract class TabbedPanelBase extends TabContainer{
                                                    /** message panel, only created when EntryListPanel.verbose is set*/
	private EntryListPanel helpButtonHandle;

                                                    /** pending's are unique and only one can exist*/
	private PendingPanel pendingPanel;

	public TabbedPanelBase(){
		super();
		setTabPlacement(3);
		init();
	}

	private void init(){
		if(EntryListPanel.verbose){
			helpButtonHandle = new MessageForwarder(this);
			NameRegistry.register(helpButtonHandle);
			addTab(helpButtonHandle);
		}
	}

                                                    /**
	 * Release all resources associated with this panel.
	 */
	@Override
	public final void dispose(){
		super.dispose();
		if(helpButtonHandle != null){
			NameRegistry.unregister(helpButtonHandle);
			helpButtonHandle = null;
		}
	}

                                                    /**
	 * @param item the pending item to add
	 */
	public final void addPending(PendingItem item){
		if(pendingPanel == null){
			pendingPanel = new PendingPanel();
			addTab(pendingPanel);                   // first time a pending item is added
		}
		insertTab(pendingPanel);
		pendingPanel.add(item);
		getOwner().setActive(true);
	}

                                                    /**
	 * Remove the given entity.
	 * @throws NullPointerException if no pending panel exists
	 */
	public final void removePending(PendingItem item){
		if(pendingPanel == null){
			throw new NullPointerException(StringDecoder.decode(""));
		}
		pendingPanel.remove(item);
		if(pendingPanel.isEmpty()){
			removeTab(pendingPanel);
			pendingPanel = null;
		}
	}

	/**
	 * Disposes the items of the given client's dialogs, removes its content dialogs and refreshes the pending panel.
	 * @param source the client to refresh for
	 */
	public final synchronized void refreshFor(Client source){
                                                    // 	dispose all items of dialogs for this client
		for(ItemDialog dialog: (ItemDialog [])getTabsOfType(ItemDialog.class)){
			if(StringUtil.equalsIgnoreCaseNullSafe(source.getIdString(), dialog.getIdString())){
				for(ListItem item: dialog.getItems()){
					AppGlobals.debugLog.log(StringDecoder.decode(""));
					item.dispose();
				}
			}
		}
		for(ContentDialog dialog: (ContentDialog [])getTabsOfType(ContentDialog.class)){
			if(StringUtil.equalsIgnoreCaseNullSafe(source.getIdString(), dialog.getIdString())){
				removeTab(dialog);
			}
		}
		if(pendingPanel != null){
			pendingPanel.refresh(source);
		}
	}

                                                    /**
	 * Adds the given tab.
	 * @param tab the tab to add
	 */
	@Override
	public final void addTab(TabContent tab){
		super.addTab(tab);
		insertTab(tab);
	}

	/**
	 * Deactivates the owner when the last tab has been removed.
	 * @param tab the tab removed
	 */
	@Override
	public final void removeTab(TabContent tab){
		super.removeTab(tab);
		if(getTabCount() == 0){
			Client owner = getOwner();
			if(owner != null){
				owner.setActive(false);
			}
		}
	}

	/**
	 * @return the client owning this panel, or null
	 */
	public abstract Client getOwner();

                                                    /**
	 * Adds the given item to a dialog that already contains its name, if enabled.
	 * If no such dialog is found, adds a new one.
	 * @param item the item to attach
	 */
	public final void attachTo(ListItem item){
		if(ConfigStore.getBoolean(StringDecoder.decode(""), true)){
			for(ItemDialog dialog: (ItemDialog [])getTabsOfType(ItemDialog.class)){
				if(dialog.containsItem(item.getName())){
                                                    // 	found a dialog for this item
					item.setDialog(dialog);
					return;
				}
			}
		}
		PopupMenuFactory dialog = new PopupMenuFactory(item.getName(), item.getIdString());
		item.setDialog(dialog);
		addTab(dialog);
	}
}
