package unnamed;

import java.awt.BorderLayout;

import javax.swing.JComponent;
import javax.swing.JPanel;

public abstract class TooltipPanel extends PreferenceItem {
    private JComponent panel;

    public TooltipPanel(String tooltip) {
        super(tooltip);
        this.panel = new JPanel(new BorderLayout());
        this.panel.setOpaque(false);
        if (tooltip != null)
            this.panel.setToolTipText(Messages.getText(StringDecoder.decode("") + tooltip));
    }

    public void dispose() {
        this.panel.removeAll();
    }

    public JComponent getComponent() {
        return this.panel;
    }

    public void setEnabled(boolean enabled) {
    }

    public final void addComponentWithConstraint(JComponent component, String constraint) {
        this.panel.add(component, constraint);
    }

    public final void addComponent(JComponent component) {
        this.panel.add(component);
    }
}
