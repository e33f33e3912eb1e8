package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;

final class SecondaryPanelTab extends BaseTab {

    private ChatPanel owner;

    SecondaryPanelTab(ChatPanel owner ) {
        this.owner = owner;
    }

    @Override
    public final Icon getIcon() {
        return LocaleCatalog.loadIcon(StringDecoder.decode(""));
    }

    @Override
    public final String getLabel() {
        return Messages.getText( StringDecoder.decode("") );
    }

    public final JComponent getComponent() {
        return owner .view;
    }
}
