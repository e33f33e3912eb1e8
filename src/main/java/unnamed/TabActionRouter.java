package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.JComponent;

final class TabActionRouter implements ActionListener {
    private TabContainer container;

    TabActionRouter(TabContainer tabContainer) {
        container = tabContainer;
    }

    public final void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if (source instanceof JComponent) {
            Iterator iter = container.tabs.iterator();
            
            while (iter.hasNext()) {
                TabContent tab = (TabContent) iter.next();
                if (tab.getComponent() == source) {
                    container.closeTab(tab);
                    return;
                }
            }
        } else {
            System.err.println(StringDecoder.decode("") + source);
        }
    }
}
