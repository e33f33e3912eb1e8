package unnamed;

import java.awt.FlowLayout;

import javax.swing.JButton;

/**
 * The connection tab's direct-connection service, shown with a button that opens its socket again.
 */
public final class ServicePanel extends LayoutPanel
{
    final ServiceSession service;

    public ServicePanel(ServiceSession service)
    {
        super(new FlowLayout(FlowLayout.LEFT, 0, 0));
        this.service = service;
        setOpaque(false);
        JButton restart = new JButton(LocaleCatalog.loadIcon(StringDecoder.decode("")));
        restart.setToolTipText(StringDecoder.decode(""));
        restart.addActionListener(new ServiceActionListener(this));
        add(restart);
    }
}
