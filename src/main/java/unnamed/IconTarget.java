package unnamed;

import javax.swing.Icon;

public interface IconTarget extends Labeled, MenuBuilder2 {
    void setIcon(Icon icon);
    void setVisible(boolean visible);
    void setMnemonic(int mnemonic);
}
