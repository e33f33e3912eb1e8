package unnamed;

/** Sets a tree node's label text on the Swing thread. */
final class TextUpdater implements Runnable {
    private TooltipComponentHolder holder;
    private String text;

    TextUpdater(TooltipComponentHolder holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    public final void run() {
        if (this.holder.tooltipComponent != null) {
            this.holder.tooltipComponent.setText(this.text);
        }
    }
}
