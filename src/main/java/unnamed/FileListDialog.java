package unnamed;

import java.io.File;

/**
 * 文件列表对话框，选择文件后打开配置对话框
 */
final class FileListDialog extends FileSelectionPanel {
    FileListDialog(File[] files) {
        super(files, 10);
    }

    @Override
    public final void onFileChosen(String filePath) {
        close();
        ConfigDialog dialog;
        (dialog = new ConfigDialog()).setFields(filePath, "");
        dialog.setVisible(true);
    }
}
