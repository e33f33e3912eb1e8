package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 重载动作监听器，更新预览
 */
final class ReloadActionListener implements ActionListener {
    private TextStyleDialog owner;

    ReloadActionListener(TextStyleDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        owner.updatePreview();
    }
}
