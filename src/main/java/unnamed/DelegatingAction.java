package unnamed;

/**
 * <code>SliderSettingsPanel#onSettingsChanged()</code>-
 * Implementation, die an
 * <code>AbstractPanel</code> weiterleitet. */
final class DelegatingAction extends SliderSettingsPanel {

    private AbstractPanel delegate;

    DelegatingAction(AbstractPanel state, Command parent) {
        super(parent);
        delegate = state;
    }

    @Override
    public final void onSettingsChanged() {
        delegate.onClose();
    }
}
