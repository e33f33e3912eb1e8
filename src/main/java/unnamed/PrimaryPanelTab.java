package unnamed;

import javax.swing.Icon;
import javax.swing.JComponent;

final class PrimaryPanelTab extends BaseTab {

    private ChatPanel owner;

    PrimaryPanelTab(ChatPanel owner ) {
        this.owner = owner;
    }

    @Override
    public final Icon getIcon() {
        return LocaleCatalog.loadIcon( StringDecoder.decode("") );
    }

    @Override
    public final String getLabel() {
        return Messages.getText( StringDecoder.decode("") );
    }

    public final JComponent getComponent() {
        return owner .topPanel;
    }
}
