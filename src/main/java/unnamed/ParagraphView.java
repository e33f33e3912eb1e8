package unnamed;

import javax.swing.SizeRequirements;
import javax.swing.text.Element;

final class ParagraphView extends javax.swing.text.html.ParagraphView {
    public ParagraphView(Element elem) {
        super(elem);
    }

    protected final SizeRequirements calculateMinorAxisRequirements(int axis, SizeRequirements r) {
        SizeRequirements sizeRequirements;
        (sizeRequirements = super.calculateMinorAxisRequirements(axis, r)).minimum = 1;
        return sizeRequirements;
    }
}
