package unnamed;

final class NamedCommandEntry extends Command2
{
    @Override
    public final String getUsage(String[] args, int pos)
    {
        return ItemListCommand.lookupItem(args).getName();
    }

    @Override
    public final String getName()
    {
        return StringDecoder.decode("");
    }

    @Override
    public final String getTitle()
    {
        return StringDecoder.decode("");
    }
}
