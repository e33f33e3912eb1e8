package unnamed;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;

public final class FileListPanel extends SettingsTab {
    private CacheEntry item;
    private File directory;
    JList fileList;
    Viewer contentPanel;

    public FileListPanel(TabHost host, AppContext context, CacheEntry entry) {
        this.item = entry;
        this.directory = new File(AppPaths2.getFileWithArg(
                                                           StringDecoder.decode(""), context.getDataDirectory()), entry.getFileName());
        host.setListener(new ExclusiveSelectionListener(this));
    }

    @Override
    public final String getTitle() {
        return Messages.getText(StringDecoder.decode(""));
    }

    @Override
    public final void performInit() {
        try {
            if (this.directory.exists()) {
                this.buildFileList();
            } else {
                this.setLayout(new BorderLayout());
                this.add(new JLabel(Messages.formatText(
                                                        StringDecoder.decode(""),
                                                        this.item.getFileName()), 0));
            }
        } catch (Exception e) {
            Log2.logThrowable(e);
        }

    }

    @Override
    public final void dispose() {
        if (this.contentPanel != null) {
            this.contentPanel.dispose();
            this.contentPanel = null;
        }

    }

    private void buildFileList() {
        this.setLayout(new BorderLayout());
        this.fileList = new JList(this.directory.listFiles());
        this.fileList.setCellRenderer(new FileNameRenderer());
        this.fileList.addListSelectionListener(new FileSelectionListener(this));
        JScrollPane pane = PanelFactory.createScrollPane(this.fileList);
        ComponentSizer.setFixedSize(pane, 100, 200);
        this.add(pane, StringDecoder.decode(""));
    }

}
