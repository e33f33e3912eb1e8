package unnamed;

final class ReloadAction2 extends PlaceholderAction
{
    @Override
    public final void run()
    {
        Environment.instance.reload();
    }
}
