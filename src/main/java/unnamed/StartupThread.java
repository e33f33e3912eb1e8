package unnamed;

final class StartupThread extends Thread {
    @Override
    public final void run() {
        FileActions.access$400(AppPaths2.getFile(StringDecoder.decode("")), true);
    }
}
