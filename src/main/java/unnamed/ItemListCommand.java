package unnamed;

public final class ItemListCommand extends PageHandler {
    public ItemListCommand() {
        addChild(new NamedCommandEntry());
    }

    @Override
    public final String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public final String getTitle() {
        return StringDecoder.decode("");
    }

    @Override
    protected final boolean canHandle(String[] command) {
        if (DefaultPlugins.resolveFromArgs(command) != null) {
            return true;
        } else {
            return false;
        }
    }

    public static NamedItem2 lookupItem(String[] command) {
        return DefaultPlugins.resolveFromArgs(command).getItem(command[4]);
    }

    @Override
    protected final String renderPage(String[] command) {
        StringBuffer stringBuffer;
        (stringBuffer = new StringBuffer()).append(renderHeader(command));
        NamedItem2[] items;
        if ((items = DefaultPlugins.resolveFromArgs(command).getItemStore().getItems()).length == 0) {
            stringBuffer.append(StringDecoder.decode(""));
        } else {
            stringBuffer.append(StringDecoder.decode(""));
            for (NamedItem2 note : items) {
                stringBuffer.append(StringDecoder.decode(""));
                stringBuffer.append(new StringBuffer().append(StringDecoder.decode("")).append(command[command.length - 1]).append("/").append(note.getId()).append(StringDecoder.decode("")).append(note.getName()).append(StringDecoder.decode("")).toString());
                stringBuffer.append(StringDecoder.decode(""));
            }
            stringBuffer.append(StringDecoder.decode(""));
        }
        return stringBuffer.toString();
    }
}
