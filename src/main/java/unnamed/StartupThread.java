package unnamed;

final class StartupThread extends Thread {
    @Override
    public final void run() {
        FileActions.writeFlag(AppPaths2.getFile(StringDecoder.decode("")), true);
        LogCleaner.deleteExpiredFiles();
    }
}
