package unnamed;

final class ShowDialogTask2 extends PlaceholderAction {

    @Override
    public final void run() {
        MainWindow window = MainWindow.getInstance();

        window.showAbout();
        window.setVisible(true);
    }
}
