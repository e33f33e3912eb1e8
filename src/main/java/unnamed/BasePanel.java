package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

public abstract class BasePanel extends JPanel implements TabContent
{
	//---properties---
	
	public final JComponent getComponent()
	{
		return this;
	}
	
	
	public final void attach(TabHost tabHost)
	{
	}
	
	
	public Icon getIcon() {
		
		return null;
	}	
	
	
	public String getTitle() {
		
		return null;
	}	
	
	
	public String getDescription() {
		
		return null;
	}	
	
	
	public JMenuBar getMenuBar() {
		
		return null;
	}	
	

	public void close() {
	}
	
	

	public JPopupMenu getPopupMenu() {
		
		return null;
	}	
	
	public void dispose() {
	}	

	public void activate() {
	}

	public String getTabTitle() {
		return getTitle();
	}
}
