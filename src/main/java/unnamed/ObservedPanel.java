package unnamed;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 Observed Panel
 */
public final class ObservedPanel implements Displayable {

    /*
	 Constructor
	 */

    /**
	 Assign the Specified Context, Owner and Target.
	 */
    public ObservedPanel(AppContext context, Client owner, CacheEntry target, CachedResource callback) {
        this.context = context;
        this.owner = owner;
        this.target = target;
        this.callback = callback;
        init();
        owner.getRoot().getObservers().register(this);
    }

    /*
	 Initialization
	 */

    /**
	 Construct the Event Listener and Layout
	 */
    private void init() {
        listener = new SelectionEnableListener(this);
        context.getEventBus().addListener(listener);
        
        buildPanel();
    }

    /**
	 Build Layout
	 */
    private void buildPanel() {
        panel = new LayoutPanel(new BorderLayout());
        panel.setOpaque(false);
        
        /*
		 Build Button, Disabled Until Enabled by the Listener
		 */
        button = new JButton(LocaleCatalog.loadIcon(StringDecoder.decode("")));
        button.addActionListener(new OpenFileActionListener(this));
        button.setEnabled(false);
        panel.add(button);
    }

    /*
	 Implementation
	 */
    
    AppContext context;
    
    Client owner;
    
    CacheEntry target;
    
    EventListener2 listener;
    
    CachedResource callback;
    
    private JPanel panel;
    
    JButton button;

    /**
	 Cleaning Up
	 */
    public final void dispose() {
		/*
		 Reverse the Initialization (Remove Listener)
		 */
        
        context.getEventBus().removeListener(listener);
        owner.getRoot().getObservers().unregister(this);
    }


    public final JComponent getComponent() {
        return panel;
    }

    public final boolean isOwnedBy(Client anOwner) {
        return owner.equals(anOwner);
    }
}
