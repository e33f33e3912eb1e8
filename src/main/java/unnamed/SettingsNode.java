package unnamed;

@SuppressWarnings("serial")
public final class SettingsNode
	extends ItemSource {
    private Session2 settings;

    public SettingsNode(Session2 settings) {
        super(StringDecoder.decode(""));
        this.settings = settings;
    }

    public final int getSpacing() {
        return 10;
    }

    public final boolean isExpandable() {
        return true;
    }

    public final boolean canExpand() {
        return true;
    }

    public final int getTotalSize() {
        int i = 0;
        for (ItemSource execute : getChildren()) {
            int j = ((BaseEntry) execute).getCount();
            if (j != -1) {
                i += j;
            }
        }
        return i;
    }

    public final boolean isVisible() {
        if (settings.getPreferences().getBoolean(
            StringDecoder.decode("")) && getChildCount() > 0) {
            return true;
        }
        return false;
    }
}
