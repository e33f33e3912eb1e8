package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 销毁动作监听器，关闭对话框
 */
final class DisposeActionListener2 implements ActionListener {
    private TextStyleDialog owner;

    DisposeActionListener2(TextStyleDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.dispose();
    }
}
