package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class DetachablePanel2 extends BackgroundPanel2 {

    private JFrame frame;

    private JPanel panel = new JPanel(new BorderLayout());
    private JPanel controlPanel;

    public DetachablePanel2() {
        panel.setOpaque(false);
        panel.add(this);
        this.controlPanel = createControlPanel();
    }

    private JPanel createControlPanel() {
        JPanel controlPanel = new JPanel();
        controlPanel.setLayout(new BoxLayout(controlPanel, BoxLayout.Y_AXIS));
        controlPanel.add(PanelFactory.createVerticalStrut(20));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
        buttonPanel.setOpaque(false);
        buttonPanel.setMaximumSize(new Dimension(Short.MAX_VALUE, 40));

        JLabel label = new JLabel(Messages.getText(StringDecoder.decode("")), JLabel.CENTER);
        label.setOpaque(false);
        controlPanel.add(label);
        controlPanel.add(PanelFactory.createVerticalStrut(20));
        
        JButton button = new JButton(Messages.getText(StringDecoder.decode("")));
        button.setHorizontalAlignment(JButton.CENTER);
        button.addActionListener(new ActionTrigger(this));
        buttonPanel.add(button);

        controlPanel.add(buttonPanel);
        return controlPanel;
    }
    
    public void dock() {
        if (!this.isDocked()) {
            this.panel.removeAll();
            this.panel.add(this);
            ComponentSizer.validateLayout(panel);

            this.frame.setVisible(false);
            this.frame.dispose();
            this.frame = null;
        }
    }

    public void undock(String title) {
        if (this.isDocked()) {
            this.panel.removeAll();
            this.panel.add(this.controlPanel);
            ComponentSizer.validateLayout(panel);

            this.frame = new JFrame();
            frame.setTitle(title);
            frame.setIconImage(LocaleCatalog.loadImageInfo(StringDecoder.decode("")));

            frame.setUndecorated(true);

            frame.setLayout(new BorderLayout());
            frame.add(this);

            Point pt = this.panel.getLocationOnScreen();
            pt.y += 120;
            frame.setLocation(pt);

            frame.setVisible(true);
        }
    }

    public final boolean isDocked() {
        return (this.frame == null);
    }

    public final JPanel getPanel() {
        return this.panel;
    }
}
