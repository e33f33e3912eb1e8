package unnamed;

final class StartupThread extends Thread {
    BaseSessionHandler owner;

    StartupThread() {
    }

    /** Refreshes a session handler's entries: its periodic refresh stops and its pending requests are reset meanwhile */
    StartupThread(BaseSessionHandler owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (owner != null) {
            TaskGroup group = new TaskGroup();
            group.addTask(new ControllerStopRunnable(this));
            group.addTask(new ControllerResetRunnable(this));
            group.start();
            owner.syncAllMessages();
            // a link shut down meanwhile has stopped its periodic refresh for good
            if (!owner.session.shuttingDown)
                owner.controller.start();
            return;
        }
        FileActions.writeFlag(AppPaths2.getFile(StringDecoder.decode("")), true);
        LogCleaner.deleteExpiredFiles();
    }
}
