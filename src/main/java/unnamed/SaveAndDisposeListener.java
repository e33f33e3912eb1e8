package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 保存并销毁动作监听器，关闭对话框
 */
final class SaveAndDisposeListener implements ActionListener {
    private TextStyleDialog owner;

    SaveAndDisposeListener(TextStyleDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.applyChanges();
        owner.dispose();
    }
}
