package unnamed;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ActionMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.text.BadLocationException;
import javax.swing.text.Highlighter;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

/**
 * Styled message editor of a chat tab: plain Enter is left to the tab's key handler, images give back their keys as text,
 * and the words missing from the dictionary file that the settings name are underlined as they are typed.
 */
public abstract class HighlightingEditor extends AbstractStyledEditor implements KeyListener, RangeListener
{
    Client client;

    SimpleAttributeSet attributes;

    final List history = new ArrayList();

    private DocumentSpellChecker spellChecker;

    private final UnderlineHighlightPainter underline = new UnderlineHighlightPainter(Color.red);

    private final List underlines = new ArrayList();

    public HighlightingEditor(Client client)
    {
        super(client);
        this.client = client;
        this.attributes = new SimpleAttributeSet();
        addKeyListener(this);
        String dictionary = ConfigStore.getProperty(StringDecoder.decode(""));
        if (dictionary != null)
        {
            try
            {
                spellChecker = new DocumentSpellChecker(new File(dictionary));
                spellChecker.addErrorListener(this);
            }
            catch (IOException e)
            {
                Log2.logError(dictionary, e);
            }
        }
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

    /** The style at the caret, which the style bar shows and changes */
    public final SimpleAttributeSet getCurrentAttributes()
    {
        return getCurrentStyle();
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
        if (spellChecker != null)
        {
            Highlighter highlighter = textPane.getHighlighter();
            for (int i = 0; i < underlines.size(); i++)
            {
                highlighter.removeHighlight(underlines.get(i));
            }
            underlines.clear();
            spellChecker.checkDocument(document);
        }
    }

    public final void onRangeChanged(int start, int end)
    {
        try
        {
            underlines.add(textPane.getHighlighter().addHighlight(start, end, underline));
        }
        catch (BadLocationException e)
        {
            e.printStackTrace();
        }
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
