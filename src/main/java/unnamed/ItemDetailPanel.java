package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.CompoundBorder;

/**
 * A detail panel with a toolbar, a detail view and a status bar
 */
public final class ItemDetailPanel extends JPanel
{
    /**
     * The detail view
     */
    private ToolbarPanel detailView;

    /**
     * The toolbar panel
     */
    private ChatPanel toolbar;

    /**
     * The status panel
     */
    private JPanel statusPanel;

    /**
     * The title label
     */
    private JLabel titleLabel;

    /**
     * The status panel subtitle
     */
    private JLabel subtitleLabel;

    /**
     * The status panel message
     */
    private JLabel messageLabel;

    /**
     * The status label
     */
    private JLabel statusLabel;

    /**
     * The item detail panel needs to be associated with a context
     */
    private Client context;

    /**
     * Create an item detail panel in the supplied context
     * 
     * @param context The context of this panel
     */
    public ItemDetailPanel(Client context)
    {
        this.context = context;
        this.init();
    }

    /**
     * @return the title label component
     */
    public final JLabel getTitleLabel()
    {
        return this.titleLabel;
    }

    /**
     * @return the subtitle label component
     */
    public final JLabel getSubtitleLabel()
    {
        return this.subtitleLabel;
    }

    /**
     * @return the status panel component
     */
    public final JPanel getStatusPanel()
    {
        return this.statusPanel;
    }

    /**
     * Sets the status to the supplied icon and text
     * 
     * @param i The icon
     * @param text The text
     */
    public final void setStatus(Icon i, String text)
    {
        this.statusLabel.setIcon(i);
        this.statusLabel.setText((text.length() > 20 ? (text.substring(0, 20) + StringDecoder.decode("")) : text));
        this.statusLabel.setToolTipText(text);
    }

    /**
     * Obtain the detail view component
     */
    public final ToolbarPanel getDetailView()
    {
        return this.detailView;
    }

    /**
     * Access the toolbar component
     */
    public final ChatPanel getToolbar()
    {
        return this.toolbar;
    }

    /**
     * Release resources of this item detail panel
     */
    public final void dispose()
    {
        if (this.toolbar != null)
        {
            this.toolbar.dispose();
            this.toolbar = null;
        }

        this.titleLabel = null;
        this.subtitleLabel = null;
        this.messageLabel = null;
        this.statusLabel = null;
    }

    /**
     * Set a message on the detail panel
     * 
     * @param fg The foreground colour
     * @param text The message
     */
    public final void setMessage(Color fg, String text)
    {
        this.messageLabel.setForeground(fg);
        this.messageLabel.setText(text);
    }

    @Override
    public final void setEnabled(boolean b)
    {
        super.setEnabled(b);
        this.detailView.setEnabled(b);
        this.toolbar.setEnabled(b);
    }

    /**
     * Initialise this component
     */
    private void init()
    {
        this.setLayout(new BorderLayout());

        this.toolbar = new ChatPanel(this.context);
        this.add(this.toolbar.getComponent(), StringDecoder.decode(""));

        this.detailView = new ToolbarPanel(this.context);
        this.detailView.setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        this.add(this.detailView, StringDecoder.decode(""));

        // Etched border with inner padding
        CompoundBorder etchedBorder = BorderFactory.createCompoundBorder(BorderFactory.createEtchedBorder(),
                BorderFactory.createEmptyBorder(1, 5, 1, 5));

        // Create the status panel
        this.statusPanel = new JPanel(new BorderLayout());
        this.statusPanel.setPreferredSize(new Dimension(0, 25));
        this.statusPanel.setBorder(BorderFactory.createEmptyBorder(0, 2, 0, 2));

        // Create a sub-panel to hold the title/subtitle labels
        JPanel subPanel = new JPanel(new BorderLayout(5, 5));
        subPanel.setBorder(etchedBorder);
        this.titleLabel = new JLabel();
        subPanel.add(this.titleLabel, StringDecoder.decode(""));
        this.subtitleLabel = new JLabel();
        subPanel.add(this.subtitleLabel, StringDecoder.decode(""));
        this.statusPanel.add(subPanel, StringDecoder.decode(""));

        this.messageLabel = new JLabel();
        this.messageLabel.setBorder(etchedBorder);
        // Centre the message unless the setting is enabled
        if (!ConfigStore.getBoolean(StringDecoder.decode("")))
        {
            this.messageLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }

        this.statusPanel.add(this.messageLabel, StringDecoder.decode(""));

        this.statusLabel = new JLabel();
        this.statusLabel.setBorder(etchedBorder);
        this.statusPanel.add(this.statusLabel, StringDecoder.decode(""));

        this.add(this.statusPanel, StringDecoder.decode(""));

    }

    public final void swapToolbar(boolean useEditor)
    {
        this.toolbar.placeEditor(useEditor);

        this.remove(useEditor ? this.toolbar.getBottomPanel() : this.toolbar.getComponent());
        this.add(useEditor ? this.toolbar.getComponent() : this.toolbar.getBottomPanel());

        ComponentSizer.revalidateAndRepaint(this);
    }
}
