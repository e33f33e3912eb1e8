package unnamed;

final class StartupListener implements SessionListener2 {
    final Viewer owner;

    StartupListener(Viewer owner) {
        this.owner = owner;
    }

    public final void onStateChanged(boolean flag) {
    }

    public final void onStart() {
    }

    public final void onStop() {
        new ResetThread(this).start();
    }

    public final void onResume() {
    }

    public final void onPause() {
    }
}
