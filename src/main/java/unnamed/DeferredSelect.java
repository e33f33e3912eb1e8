package unnamed;

//class
final class DeferredSelect implements Runnable {
    private CommandHandler owner;
    private Content item;

    DeferredSelect(CommandHandler owner, Content item) {
        this.owner = owner;
        this.item = item;
    }

    //method
    public final void run() {
        if (this.owner.currentItem != null) this.owner.select(this.item);
    }
}
