package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 文本动作监听器，保存配置文件
 */
final class TextActionListener implements ActionListener {
    private ProfileEditorPanel owner;

    TextActionListener(ProfileEditorPanel owner) {
        this.owner = owner;
    }

    public final void actionPerformed(ActionEvent event) {
        owner.saveProfile();
    }
}
