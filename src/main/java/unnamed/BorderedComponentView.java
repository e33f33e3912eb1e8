package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * A view wrapper that places its delegate's component in a panel and,
 * when the corresponding setting is on, gives it an empty border and a
 * mouse listener.
 */
public final class BorderedComponentView extends ViewWrapper
{
    public static final Border EMPTY_BORDER = BorderFactory.createEmptyBorder(1, 1, 1, 1);
    public static final Border ERROR_BORDER = BorderFactory.createLineBorder(Color.RED);

    public BorderedComponentView(NodePanel parentPanel, ItemSource node)
    {
        super(parentPanel, node);
        this.panel = new JPanel(new BorderLayout());
        this.panel.setOpaque(false);
        this.panel.setFocusable(true);
        this.panel.add(this.delegate.getComponent(), StringDecoder.decode(""));
        if (ConfigStore.getBoolean(StringDecoder.decode("")))
        {
            this.delegate.getComponent().setBorder(EMPTY_BORDER);
            this.delegate.getComponent().addMouseListener(new BorderHoverListener(this));
        }
    }

    @Override
    public final String toString()
    {
        return StringDecoder.decode("") + parent + "]";
    }

    @Override
    public final JComponent getComponent()
    {
        return this.panel;
    }

    public final boolean isExpanded()
    {
        return false;
    }

    public final void setExpanded(boolean expanded)
    {
    }

    public final void refreshAll(ItemSource item, int index)
    {
    }

    public final void refresh(ItemSource item)
    {
    }

    public final void refreshAt(ItemSource item, int index)
    {
    }
}
