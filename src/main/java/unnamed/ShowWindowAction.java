package unnamed;

final class ShowWindowAction extends PlaceholderAction
{
    @Override
    public final void run()
    {
        MainWindow window = MainWindow.getInstance();
        window.prepare();
        window.setVisible(true);
    }
}
