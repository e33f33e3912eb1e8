package unnamed;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/*
 Preferences Page
 */
public final class PreferencesPage extends SettingsTab {
	SubOptionControl subOption;
	ToggleOption enableBox;
    CacheEntry target;
	
    public PreferencesPage(CacheEntry target) {
    	this.target = target;
    }
    
    @Override
    public final String getTitle() {
        return Messages.getText(StringDecoder.decode(""));
    }

    @Override
    public final void performInit() {
        buildLayout();
        /*
         * Update the Displayed Value
         */
        enableBox.setSelected(target.isEnabled());
        subOption.setEnabled(enableBox.isSelected());
    }
    
    /*
     * Implementation
     */
    
    private void buildLayout() {
    	{
    		/*
    		 * Build Enable Box
    		 */
    		setLayout(new BorderLayout());
    		setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    		
    		JPanel panel = new JPanel(new BorderLayout());
    		
    		enableBox = new ToggleOption(StringDecoder.decode(""));
    		enableBox.addChangeListener(new CheckBoxChangeListener(this));
    		panel.add(enableBox.getComponent(), StringDecoder.decode(""));
    		subOption = new ContextProvider(this);
    		panel.add(subOption);
    		add(panel, StringDecoder.decode(""));
    	}
    }
}
