package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;

//class
public final class ViewerPanel2 extends JPanel {
    WizardNavigator controller;
    BaseView view;
    JPanel contentPanel;

    private JFrame frame;
    private InfoPanel toolbar;
    private OverlayPanel overlay;

    //constructor
    public ViewerPanel2(WizardNavigator controller) {
        if (controller == null) throw new NullPointerException(StringDecoder.decode(""));
        this.controller = controller;
        init();
    }

    private void init() {
        JPanel infoPanel;
        controller.addListener(new ViewChangeHandler(this));
        setLayout(new BorderLayout());
        this.toolbar = new InfoPanel(this);
        this.overlay = new OverlayPanel(this);
        this.overlay.setOpaque(false);
        this.contentPanel = PanelFactory.createEmptyPanel();
        (infoPanel = PanelFactory.addPadding(this.toolbar, 5)).setBackground(Color.white);
        add(infoPanel, StringDecoder.decode(""));
        this.contentPanel.setBorder(BorderFactory.createEtchedBorder(0));
        add(PanelFactory.addPadding(this.contentPanel, 10), StringDecoder.decode(""));
        add(PanelFactory.addPadding(this.overlay, 10), StringDecoder.decode(""));
    }

    //methods
    public final WizardNavigator getController() {
        return controller;
    }

    public final void close() {
        this.controller.close();
        if (this.frame != null) {
            this.frame.setVisible(false);
            this.frame.dispose();
        }
    }

    public final void showInFrame(String title, Dimension size) {
        this.controller.start();
        this.frame = new JFrame(title);
        this.frame.setResizable(false);
        this.frame.setIconImage(LocaleCatalog.loadImageInfo(StringDecoder.decode("")));
        this.frame.getContentPane().add(this);
        this.frame.addWindowListener(new FrameCloseListener(this));
        this.frame.setSize(size);
        this.frame.setLocationRelativeTo(null);
        this.frame.setVisible(true);
    }

}
