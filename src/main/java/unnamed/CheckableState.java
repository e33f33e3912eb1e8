package unnamed;

import java.awt.Color;

/** A rich text field whose input is active while a setting is checked and that can be kept from editing. */
public abstract class CheckableState extends RichTextPanel
{
    public CheckableState(Client client)
    {
        super(client);
    }

    public abstract boolean isSelected();

    public abstract boolean isReadOnly();

    @Override
    public final boolean isInputActive()
    {
        return isSelected();
    }

    public final void setEditMode(boolean edit)
    {
        setEditable(edit && !isReadOnly());
    }

    public final void setTextStyle(boolean bold, boolean italic, boolean underline, boolean strike, Color color, String family)
    {
        applyStyle(bold, italic, underline, strike, color, family);
    }

    public final String getCurrentText()
    {
        return getText();
    }
}
