package unnamed;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class ProjectDialog extends ButtonDialog {
    private CacheEntry entry;
    private AppContext parent;

    public ProjectDialog(AppContext app, CacheEntry projectEntry) {
        this.parent = app;
        this.entry = projectEntry;
        this.setTitle(Messages.format(StringDecoder.decode(""), app.getLabel()));
        this.setModal(false);
        this.initContent();
    }

    @Override
    public final String getOkLabel() {
        return Messages.getText(StringDecoder.decode(""));
    }

    @Override
    public final String getCloseLabel() {
        return Messages.getText(StringDecoder.decode(""));
    }

    @Override
    public final JPanel getContentPanel() {
        JPanel panel = new JPanel();
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        
        String message = Messages.format(
            StringDecoder.decode(""),
            this.entry.getUserCount(),
            StringUtil.truncate(this.entry.getDisplayName(), 30)
        );
        panel.add(new JLabel(message));

        return panel;
    }

    @Override
    public final void onClose() {
        this.parent.getIgnoreList().setIgnored(this.entry.getId(), true);
        this.dispose();
    }

    @Override
    public final void onOk() {
        this.parent.getIgnoreList().removeIgnored(this.entry.getId());
        this.dispose();
    }
}
