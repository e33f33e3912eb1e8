package unnamed;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Styled message editor of a chat tab: plain Enter is left to the tab's key handler, images give back their keys as text.
 */
public abstract class HighlightingEditor extends AbstractStyledEditor implements KeyListener
{
    Client client;

    SimpleAttributeSet attributes;

    final List history = new ArrayList();

    public HighlightingEditor(Client client)
    {
        super(client);
        this.client = client;
        this.attributes = new SimpleAttributeSet();
        addKeyListener(this);
    }

    public abstract boolean isOptionBarVisible();

    public abstract void setOptionBarVisible(boolean visible);

    public abstract JPanel getButtonPanel();

    public final void setOptionEnabled(boolean enabled)
    {
        setOptionBarVisible(enabled);
    }

    public final void setSettingEnabled(boolean enabled)
    {
        getButtonPanel().setVisible(enabled);
    }

    public final Color getBaseColor()
    {
        return getTextColor();
    }

    public final SimpleAttributeSet getCurrentAttributes()
    {
        return attributes;
    }

    public boolean isInputActive()
    {
        return true;
    }

    public boolean isShortcutEnabled()
    {
        return true;
    }

    public boolean isMarkupEnabled()
    {
        return isOptionBarVisible();
    }

    public String getRawText(int start, int end)
    {
        StyledDocument doc = textPane.getStyledDocument();
        if (start == -1 && end == -1)
        {
            start = 0;
            end = doc.getLength();
        }
        StringBuffer text = new StringBuffer();
        try
        {
            String s = doc.getText(start, end - start);
            for (int i = 0; i < s.length(); i++)
            {
                Icon icon = StyleConstants.getIcon(doc.getCharacterElement(start + i).getAttributes());
                if (icon instanceof KeyedImageIcon)
                {
                    text.append(((KeyedImageIcon) icon).getKey());
                }
                else
                {
                    text.append(s.charAt(i));
                }
            }
        }
        catch (BadLocationException e)
        {
            e.printStackTrace();
        }
        return text.toString();
    }

    public void onTextChanged()
    {
        updateStyleFromCaret();
    }

    public void registerKeyBindings(InputMap input, ActionMap action)
    {
        input.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "none");
    }

    public void onKeyPressed(KeyEvent event)
    {
        if (!isEditable())
        {
            event.consume();
            return;
        }
        if (event.getKeyCode() == KeyEvent.VK_ENTER && event.getModifiers() == 0 && getText().trim().length() != 0)
        {
            history.remove(getFormattedText());
            history.add(0, getFormattedText());
            if (history.size() > 10)
            {
                history.remove(10);
            }
        }
    }

    public final String getRecentText(int index)
    {
        return index < history.size() ? (String) history.get(index) : null;
    }

    public final void keyPressed(KeyEvent e)
    {
        onKeyPressed(e);
    }

    public final void keyReleased(KeyEvent e)
    {
    }

    public final void keyTyped(KeyEvent e)
    {
    }
}
