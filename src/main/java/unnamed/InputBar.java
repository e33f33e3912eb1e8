package unnamed;

import java.util.prefs.Preferences;

/**
 * Message input bar of a chat tab: its styled editor and the stored preferences of its display.
 */
public final class InputBar
{
    final RichTextPanel display;

    public InputBar(RichTextPanel display)
    {
        this.display = display;
    }

    public final RichTextPanel getActiveView()
    {
        return display;
    }

    public final RichTextPanel getCommandField()
    {
        return display;
    }

    public final Preferences getPreferenceStore()
    {
        return Preferences.userNodeForPackage(InputBar.class);
    }
}
