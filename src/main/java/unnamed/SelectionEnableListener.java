package unnamed;

final class SelectionEnableListener implements EventListener2 {
    private ObservedPanel dialog;

    SelectionEnableListener(ObservedPanel dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onEvent(String eventType, CacheEntry source, SessionState state, Object b, Object c) {
        if (dialog.target.matches(eventType) && dialog.target.equals(source) && state == SessionState.COMPLETED) {
            if (dialog.callback.equals(b)) {
                dialog.button.setEnabled(true);
                dialog.context.getEventBus().removeListener(dialog.listener);
            }
        }
    }
}
