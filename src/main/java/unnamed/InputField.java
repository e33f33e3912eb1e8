package unnamed;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JTextField;

final class InputField extends JTextField
{

    public final Insets getInsets()
    {
        return new Insets(2, 2, 2, 2);
    }

    public final void paint(Graphics graphics)
    {
        super.paint(graphics);
        if(owner.text != null && getDocument().getLength() == 0)
        {
            RenderHintsSupport.applyRenderHints(graphics);
            graphics.setColor(Color.gray);
            graphics.drawString(owner.text, 6, (getHeight() + graphics.getFont().getSize()) / 2 - 1);
        }
        graphics.dispose();
    }

    InputField(SearchBox searchbox)
    {
        super();
        owner = searchbox;
    }

    private SearchBox owner;
}
