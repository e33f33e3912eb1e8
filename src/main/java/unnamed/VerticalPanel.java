package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class VerticalPanel extends ComponentGroup {
    private String      label;
    private JPanel      panel;

    public VerticalPanel(String s) {
        this.label = s;
        this.panel = new JPanel();
        this.panel.setOpaque(false);
        this.panel.setLayout(new BoxLayout(this.panel, BoxLayout.Y_AXIS));
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setEditable(boolean editable) {
    }

    public final int getComponentCount() {
        return this.panel.getComponentCount();
    }

    public final JComponent getComponent() {
        return this.panel;
    }

    public final void addComponent(Component c, String key) {
        if (key != null && this.panel.getLayout() instanceof BorderLayout) {
            this.panel.add(c, key);
        } else {
            this.panel.add(c);
        }
    }
}
