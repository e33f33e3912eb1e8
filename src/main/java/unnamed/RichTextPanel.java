package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.border.Border;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyleConstants;

public abstract class RichTextPanel extends HighlightingEditor
{
    EditButtons handler = null;

    @Override
    public final void dispose()
    {
        super.dispose();
        actionButton = null;
        handler = null;
    }
    
    public RichTextPanel(Client client)
    {
        super(client);
 
        registerKeyBindings(textPane.getInputMap(), textPane.getActionMap());
        initLayout();
    }

    public final JPanel getButtonPanel()
    {
        return buttonPanel;
    }

    public final void setScrollBorder(Border border)
    {
        scrollPane.setBorder(border);
    }

    @Override
    public void setEnabled(boolean enabled)
    {
        super.setEnabled(enabled);
        actionButton.setEnabled(enabled);
    }

    @Override
    public final boolean isOptionBarVisible()
    {
        return optionBar.isVisible();
    }

    public final void setOptionBarVisible(boolean visible)
    {
        optionBar.setVisible(visible);
    }

    public boolean isSearchable()
    {
        return true;
    }

    public final void applyStyle(boolean bold, boolean italic, boolean underline, boolean strike, Color color, String family)
    {
        try
        {
            StyleConstants.setBold(attributes, bold);
            StyleConstants.setItalic(attributes, italic);
            StyleConstants.setUnderline(attributes, underline);
            StyleConstants.setStrikeThrough(attributes, strike);
            StyleConstants.setForeground(attributes, color);
            StyleConstants.setFontFamily(attributes, family);
            textPane.setCharacterAttributes(attributes, true);
            textPane.setFont(new Font(family, Font.PLAIN, AppSettings.getInt(StringDecoder.decode(""), 11)));
            textPane.setForeground(color);
            setText(getRawText(-1, -1));
            return;
        }
        catch(Exception exception)
        {
            return;
        }
    }

    private void initLayout()
    {
        setLayout(new BorderLayout());
        textPane.addMouseListener(new TextPaneMouseListener(this));
        textPane.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        textPane.addCaretListener(new TextPaneCaretListener(this));
        scrollPane = PanelFactory.createScrollPane(textPane);
        JPanel panel;
        (panel = new JPanel(new BorderLayout())).setOpaque(false);
        panel.add(scrollPane, StringDecoder.decode(""));
        panel.add(createBottomPanel(), StringDecoder.decode(""));
        add(panel, StringDecoder.decode(""));
    }

    private JPanel createBottomPanel()
    {
        JPanel panel;
        (panel = new JPanel(new BorderLayout())).setOpaque(false);
        actionButton = new JButton(Messages.getText(StringDecoder.decode("")));
        actionButton.setFocusable(false);
        if(client != null)
            actionButton.addActionListener(client.chatWindow.getAction(StringDecoder.decode("")));
        optionBar = new StyleToolbar(this);
        optionBar.setVisible(isOptionBarVisible());
        panel.add(optionBar, StringDecoder.decode(""));
        buttonPanel = new JPanel(new FlowLayout());
        buttonPanel.setVisible(false);
        buttonPanel.setOpaque(false);
        buttonPanel.add(actionButton);
        panel.add(buttonPanel, StringDecoder.decode(""));
        return panel;
    }

    @Override
	public void registerKeyBindings(InputMap input, ActionMap action)
    {
        super.registerKeyBindings(input, action);
        input.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, ActionEvent.CTRL_MASK), StringDecoder.decode(""));
        input.put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, ActionEvent.SHIFT_MASK), StringDecoder.decode(""));
        input.put(KeyStroke.getKeyStroke(KeyEvent.VK_BACK_SPACE, ActionEvent.CTRL_MASK), StringDecoder.decode(""));
        action.put(StringDecoder.decode(""), new RichTextAction(this));
        action.put(StringDecoder.decode(""), new RichTextShortcutAction(this));
    }
    
    public final void showPopupMenu(JPopupMenu menu)
    {
        PopupHelper.show(menu, textPane, getPopupLocation());
    }

    private Point getPopupLocation()
    {
        try
        {
            Rectangle rect = textPane.modelToView(textPane.getCaretPosition());
            Rectangle caret = rect;
            caret.y = Math.min(caret.y, scrollPane.getHeight() - caret.height);
            return new Point(textPane.getX() + caret.x + 5, textPane.getY() + caret.y + caret.height / 2);
        }
        catch(BadLocationException e)
        {
            return null;
        }
    }
    private JPanel buttonPanel;
    private JButton actionButton;
    StyleToolbar optionBar;
    private JScrollPane scrollPane;
}
