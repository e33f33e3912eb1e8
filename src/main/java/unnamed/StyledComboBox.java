package unnamed;

import java.awt.Dimension;

import javax.swing.JComboBox;

final class StyledComboBox extends JComboBox {

    @Override
    public final Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();
        dim.width = 0;
        return dim;
    }

    @Override
    public final Dimension getMinimumSize() {
        Dimension dim = super.getMinimumSize();
        dim.width = 0;
        return dim;
    }
}
