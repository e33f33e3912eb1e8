package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 复选框变更监听器，根据选项状态启用或禁用另一复选框
 */
final class CheckChangeListener implements ChangeListener {
    private ProfileEditorPanel owner;

    CheckChangeListener(ProfileEditorPanel owner) {
        this.owner = owner;
    }

    public final void stateChanged(ChangeEvent event) {
        owner.encryptOn.setEnabled(!owner.share.isSelected());
    }
}
