package unnamed;

import java.io.File;

final class FileLoadThread extends Thread {

    private SingleThreadStarter loader;

    FileLoadThread(SingleThreadStarter loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void run() {
        File file = ScreenCapture.captureScreen();
        loader.owner.fileHandler.handleFile(file);
    }
}
