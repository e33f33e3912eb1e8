package unnamed;

final class ShutdownThread extends Thread {
    @Override
    public final void run() {
        FileActions.writeFlag(AppPaths2.getFile(StringDecoder.decode("")), false);
    }
}
