package unnamed;

import java.awt.LayoutManager;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class PanelBase extends JPanel implements ViewComponentSource {

    public PanelBase() {
        setOpaque(false);
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    public PanelBase(final String title) {
        this();
        PanelFactory.setTitledBorder(this, title);
    }

    public PanelBase(final LayoutManager layout) {
        this();
        setLayout(layout);
    }

    public final JComponent getComponent() {
        return this;
    }

    public void dispose() {
        removeAll();
    }

}
