package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

public final class StyleToolbar
        extends JPanel {

    private Border plainBorder;
    private Border pressedBorder;
    JButton boldButton;
    JButton italicButton;
    JButton underlineButton;
    JButton colorButton;
    private JButton extraButton;
    RichTextPanel editor;

    public StyleToolbar(RichTextPanel target) {
        super();
        plainBorder = null;
        pressedBorder = null;
        editor = target;
        if (LookAndFeelManager.isKnownLookAndFeelClass()) {
            plainBorder = (new JButton()).getBorder();
            pressedBorder = BorderFactory.createCompoundBorder(plainBorder,
                                                               BorderFactory.createEmptyBorder());
        } else {
            pressedBorder = BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
                                                               BorderFactory.createEmptyBorder(2, 5, 2, 5));
            plainBorder = BorderFactory.createCompoundBorder(BorderFactory.createRaisedBevelBorder(),
                                                             BorderFactory.createEmptyBorder(2, 5, 2, 5));
        }
        buildUi();
    }

    final boolean toggleButton(JButton source) {
        boolean flag;
        flag = source.getBorder() == plainBorder;
        setButtonState(source, flag);
        return flag;
    }

    private void setButtonState(JButton button, boolean flag) {
        button.setBorder(flag ? pressedBorder : plainBorder);
        if (LookAndFeelManager.isKnownLookAndFeelClass())
            button.setEnabled(flag);
    }

    private JPanel buildStylePanel() {
        JPanel panel;
        panel = new JPanel(new GridLayout(1, 3));
        panel.setOpaque(false);
        boldButton = new JButton(StringDecoder.decode(""));
        boldButton.addMouseListener(new BoldMouseListener(this));
        boldButton.setFocusable(false);
        panel.add(boldButton);
        italicButton = new JButton(StringDecoder.decode(""));
        italicButton.addMouseListener(new ItalicMouseListener(this));
        italicButton.setFocusable(false);
        panel.add(italicButton);
        underlineButton = new JButton(StringDecoder.decode(""));
        underlineButton.addMouseListener(new UnderlineMouseListener(this));
        underlineButton.setFocusable(false);
        panel.add(underlineButton);
        setButtonState(boldButton, false);
        setButtonState(italicButton, false);
        setButtonState(underlineButton, false);
        return panel;
    }

    public final Color getDefaultColor() {
        return editor.getBaseColor();
    }

    private void buildUi() {
        setLayout(new BorderLayout());
        setOpaque(false);
        add(buildColorPanel(), StringDecoder.decode(""));
        extraButton = new JButton(LocaleCatalog.loadIcon(StringDecoder.decode("")));
        extraButton.addMouseListener(new PopupMouseListener2(this));
        extraButton.setFocusable(false);
        extraButton.setBorder(plainBorder);
        if (editor.isSearchable())
            add(extraButton, StringDecoder.decode(""));
    }

    private JPanel buildColorPanel() {
        JPanel panel;
        panel = new FixedWidthPanel(new GridLayout(2, 1));
        panel.setOpaque(false);
        panel.add(buildStylePanel());
        colorButton = new JButton(Messages.getText(StringDecoder.decode("")));
        colorButton.addMouseListener(new ColorPickListener(this));
        setButtonState(colorButton, false);
        colorButton.setFocusable(false);
        panel.add(colorButton);
        return panel;
    }

    public final void refreshStyleButtons() {
        SimpleAttributeSet sas;
        boolean flag;
        sas = editor.getCurrentAttributes();
        flag = StyleConstants.isBold(sas);
        boldButton.setBorder(flag ? pressedBorder : plainBorder);
        flag = StyleConstants.isItalic(sas);
        italicButton.setBorder(flag ? pressedBorder : plainBorder);
        flag = StyleConstants.isUnderline(sas);
        underlineButton.setBorder(flag ? pressedBorder : plainBorder);
        Color c;
        c = StyleConstants.getForeground(sas);
        colorButton.setForeground(c);
        setButtonState(colorButton,
                       c.getRGB() != getDefaultColor().getRGB());
    }

    final void applyBold(boolean state) {
        SimpleAttributeSet attrset;
        attrset = editor.getCurrentAttributes();
        StyleConstants.setBold(attrset, state);
        editor.getTextPane().setCharacterAttributes(attrset, false);
    }

    final void applyItalic(boolean state) {
        SimpleAttributeSet attrset;
        attrset = editor.getCurrentAttributes();
        StyleConstants.setItalic(attrset, state);
        editor.getTextPane().setCharacterAttributes(attrset, false);
    }

    final void setUnderline(boolean state) {
        SimpleAttributeSet attrset;
        attrset = editor.getCurrentAttributes();
        StyleConstants.setUnderline(attrset, state);
        editor.getTextPane().setCharacterAttributes(attrset, false);
    }

    final void applyColor(Color color, boolean state) {
        colorButton.setForeground(color);
        setButtonState(colorButton, state);
        Tasks.runOnEdt(StringDecoder.decode(""),
                       new ApplyColorTask(this, color));
    }

}
