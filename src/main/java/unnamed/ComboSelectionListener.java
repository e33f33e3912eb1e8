package unnamed;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * 下拉框选择监听器，处理选择变更事件
 */
final class ComboSelectionListener implements ItemListener {
    private ProfileEditorPanel owner;

    ComboSelectionListener(ProfileEditorPanel owner) {
        this.owner = owner;
    }

    public final void itemStateChanged(ItemEvent event) {
        if (event.getStateChange() == 1) {
            owner.refresh();
        }
    }
}
