package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/*
 Project Menu
 */
public abstract class ProjectMenu extends ContextPopupMenu {

    /*
	 Constructors
	 */
    public ProjectMenu(final AppContext context, boolean addTimeSelection, boolean addNamedSelection, boolean addContextSelection, boolean addSelectedSelection) {
        {
            /*
			 Time Line Menu
			 */
        	
			DynamicMenu timeRootMenu = new DynamicMenu(this, StringDecoder.decode(""));
            timeRootMenu.setEnabled(addTimeSelection);
            
            if (addTimeSelection) {
                /*
				 Gather Dated Items
				 */
            	
                List menuItems = new ArrayList();
                
                CacheEntry timedItems[] = context.getItems().sortedBy(ItemRegistry.byDate);
                for (int i = 0; i < timedItems.length; i++) {
                    if (!isIncludedFor(timedItems[i]))
                        continue;
                    
                    /*
					 Create Timed Menu Entry
					 */
                    
                    JMenuItem menuItem = new JMenuItem(timedItems[i].getDisplayName());
                    menuItem.setEnabled(!isDisabledFor(timedItems[i]));
                    menuItem.addActionListener(new MenuItemListener(this, timedItems[i]));
                    
                    menuItems.add(menuItem);
                }
                
                if (menuItems.size() < 20) {
                    for (int i = 0; i < menuItems.size(); i++)
                        timeRootMenu.add((JMenuItem)menuItems.get(i));
                }

                else {
                    /*
					 Break Item List into Ranges
					 */
                    
                    JMenu subMenu = null;
                    
                    for (int i = 0; i < menuItems.size(); i++) {
                        if (subMenu == null || i % 20 == 0) {
                            if (subMenu != null)
                                timeRootMenu.add(subMenu);
                            
                            subMenu = new JMenu(i + " / " + Math.min(i + 19, timedItems.length));
                        }
                        
                        subMenu.add((JMenuItem)menuItems.get(i));
                    }
                    
                    timeRootMenu.add(subMenu);
                }
                
                menuItems.clear();
            }
        }
        
        {
            /*
			 Named Item Menu
			 */
        	
			DynamicMenu namedRootMenu = new DynamicMenu(this, StringDecoder.decode(""));
            namedRootMenu.setEnabled(addNamedSelection);
            
            /*
			 Create Named Menu Items
			 */
            
            if (addNamedSelection) {
                NamedItem2 namedItems[] = context.getViews().getAll();
                for (int i = 0; i < namedItems.length; i++) {
                    if (!namedItems[i].isVisible())
                        continue;
                    
                    JMenuItem menuItem = new JMenuItem(namedItems[i].getName());
                    menuItem.setEnabled(!isDisabledFor(namedItems[i]));
                    menuItem.addActionListener(new NamedItemListener(this, namedItems[i]));

                    namedRootMenu.add(menuItem);
                }
            }
        }
        
        /*
		 Selected Item
		 */
        
        if (addContextSelection) {
            CommandMenuItem selectedItem = new CommandMenuItem(this, StringDecoder.decode(""));
            selectedItem.addActionListener(new ContextActionListener(this, context));
            selectedItem.setEnabled(!isDisabledFor(context.getSelectedItem()));
        }
        
        /*
		 Default Item
		 */
        
        if (addSelectedSelection) {
            CommandMenuItem defaultItem = new CommandMenuItem(this, StringDecoder.decode(""));
            defaultItem.addActionListener(new SelectionActionListener(this, context));
            defaultItem.setEnabled(!isDisabledFor(context.getDefaultItem()));
        }
    }

    public abstract boolean isDisabledFor(NamedItem anItem);
    
    public abstract boolean isIncludedFor(NamedItem anItem);

    public abstract void applyTo(NamedItem anItem);
}
