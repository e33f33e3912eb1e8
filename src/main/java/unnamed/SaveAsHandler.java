package unnamed;

import java.io.File;

//class
final class SaveAsHandler extends FileSelectionPanel {
    private MainWindow host;

    SaveAsHandler(MainWindow host) {
        this.host = host;
    }

    //method
    @Override
    public final void onFileChosen(String path) {
        super.close();
        File file;
        ContentViewer viewer;
        file = PathUtils.toFile(path);
        (viewer = this.host.frame.app.getContentView().getViewer()).openFile(file, this.host.frame.app.getCache().getEntry());
        host.frame.app.recents.add(file);
    }

}
