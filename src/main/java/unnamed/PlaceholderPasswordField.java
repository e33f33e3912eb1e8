package unnamed;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPasswordField;

//class
public class PlaceholderPasswordField extends JPasswordField {
    private String placeholder;

    //constructors
    public PlaceholderPasswordField() {
        this(true);
    }

    public PlaceholderPasswordField(boolean showPassword) {
        this.setEchoChar(showPassword ? '\0' : '*');
    }

    //override methods
    @Override
    public String getText() {
        return new String(this.getPassword());
    }

    @Override
    public void paint(Graphics g) {
        super.paint(g);
        if (this.placeholder != null && this.getDocument().getLength() == 0) {
            PaintHelper.applyHints(g);
            g.setColor(Color.gray);
            g.drawString(this.placeholder, 6, (this.getHeight() + g.getFont().getSize()) / 2 - 1);
        }
    }

    //methods
    public final void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public final void setPlaceholderKey(String key) {
        this.setPlaceholder(Messages.getText(key));
    }

}
