package unnamed;

import java.util.List;

/*
 Options Panel
 */
public final class OptionsPanel2 extends PanelBase implements Node2 {
    private AppContext context;
    
    private ToggleOption enabledBox;
    private ToggleOption visibleBox;
    
    private ComboBoxField choice;

    public OptionsPanel2(AppContext context) {
        this.context = context;
        
        enabledBox = new ToggleOption(StringDecoder.decode(""));
        add(enabledBox.getComponent());
        
        visibleBox = new ToggleOption(StringDecoder.decode(""));
        add(visibleBox.getComponent());
        
        /*
		 Edition Settings
		 */
        
        choice = new ComboBoxField(StringDecoder.decode(""));
        choice.addItem(Messages.getText(StringDecoder.decode("")));
        
        /*
		 Label Render
		 */
        
        choice.setItemRenderer(new LabelOrTextCellRenderer());
        
        /*
		 Edition Items
		 */
        
        for (Edition edition : Edition.ALL)
            choice.addItem(edition.getLabel());
        
        add(choice.getComponent());
    }

    /*
	 Protocol
	 */
    
    public final void handleAdd(Command command, List components) {
        try {
            context.getSettings().setShowAll(enabledBox.isSelected());
            String label = (String)choice.getSelectedItem();
            
            if (label.equalsIgnoreCase(Messages.getText(StringDecoder.decode("")))) {
                context.getSettingsView().setProperty(StringDecoder.decode(""), true);
                context.getSettings().setSelectedEdition(null);
            } else for (Edition aChoice : Edition.ALL) {
                if (label.equalsIgnoreCase(aChoice.getLabel())) {
                    context.getSettingsView().setProperty(StringDecoder.decode(""), false);
                    context.getSettings().setSelectedEdition(aChoice);
                }
            }
            
            /*
			 Apply to Selection
			 */
            
            if (context.getSelectedName() != null)
                FavoriteStore.getOrAddFavorite(context.getSelectedName()).setAutoStart(visibleBox.isSelected());
            FavoriteStore.save();
        } 
        catch (Exception e) {
            Log2.logError(StringDecoder.decode(""), e);
        }
    }

    public final void handleDrop(Event aContext) {}

    public final boolean canHandle(Command aContext) {
        return false;
    }

    public final void handleSelect(Command aContext) {
        enabledBox.setSelected(context.getSettings().isShowAll());
        
        /*
		 Apply Selection State
		 */

        visibleBox.setSelected(FavoriteStore.getOrAddFavorite(context.getSelectedName()).isAutoStart());
        
        /*
		 Edition Selection
		 */

        if (context.getSettingsView().getBoolean(StringDecoder.decode("")))
            choice.setSelectedItemChecked(Messages.getText(StringDecoder.decode("")), true);
        else
            choice.setSelectedItemChecked(context.getSettings().getSelectedEdition().getLabel(), true);
    }
}
