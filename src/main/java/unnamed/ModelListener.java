package unnamed;

final class ModelListener implements Refreshable2 {
    private InfoPanel owner;

    ModelListener(InfoPanel infoPanel) {
        this.owner = infoPanel;
    }

    public final void notifyChanged() {
        BaseView view;

        if ((view = this.owner.model.getController().getCurrent()) != null) {
            this.owner.textPane.setText(view.getTitle());
            this.owner.logArea.setText(view.getSummary());
        }
    }
}
