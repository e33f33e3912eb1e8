package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Collapsible side panel; showing or hiding it widens or narrows the owning window.
 */
public final class SidePanel extends JPanel
{
    private TabbedPanelBase sideContent;
    private JLabel toggleLabel;
    MainWindowApi frame;


    public SidePanel(MainWindowApi frame)
    {
        this.frame = frame;
        initLayout();
        setSideVisible(false);
    }

    private void initLayout()
    {
        setLayout(new BorderLayout());
        setOpaque(false);
        sideContent = new SideTabsPanel(this);
        sideContent.getComponent().setPreferredSize(new Dimension(220, 0));
        add(sideContent.getComponent(), StringDecoder.decode(""));
        toggleLabel = new JLabel();
        toggleLabel.addMouseListener(new SideToggleListener(this));
        add(toggleLabel, StringDecoder.decode(""));
    }

    public final TabbedPanelBase getSideContent()
    {
        return sideContent;
    }

    public final void setSideVisible(boolean visible)
    {
        if(isSideVisible() != visible)
        {
            Dimension size = frame.getSize();
            if(visible)
            {
                size.width += 220;
                sideContent.getComponent().setVisible(true);
                if(frame.getExtendedState() != 6 && !OsInfo.isMacOSX())
                    frame.setSize(size);
                add(sideContent.getComponent(), StringDecoder.decode(""));
                if(frame.getExtendedState() != 6 && OsInfo.isMacOSX())
                    frame.setSize(size);
            }
            else
            {
                size.width -= 220;
                remove(sideContent.getComponent());
                sideContent.getComponent().setVisible(false);
                if(frame.getExtendedState() != 6)
                    frame.setSize(size);
            }
            toggleLabel.setText(visible ? "<" : ">");
        }
    }

    public final boolean isSideVisible()
    {
        return sideContent.getComponent().isVisible();
    }
}
