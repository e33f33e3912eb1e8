package unnamed;

final class ComboRefresher implements Runnable {
    private MenuShownListener listener;

    ComboRefresher(MenuShownListener listener) {
        this.listener = listener;
    }

    public final void run() {
        listener.owner.refill();
    }
}
