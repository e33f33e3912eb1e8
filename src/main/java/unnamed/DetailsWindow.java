package unnamed;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public final class DetailsWindow extends ButtonDialog {

    JTextField nameField;

    private JTextPane messageArea;

    private Refreshable listener;

    private AppContext context;

    private NamedItem2 item;

    public DetailsWindow(final AppContext context, final NamedItem2 item) {
        this.context = context;
        this.item = item;
        setTitle(Messages.getText(StringCipher.decode("")));
        setResizable(false);
        if (context != null) {
            listener = new DetailsRefresher(this);
            context.getEventBus().addListener(listener);
        }
        initContent();
    }

    @Override
    public final void setVisible(final boolean visible) {
        super.setVisible(visible);
        if (visible) {
            nameField.requestFocusInWindow();
            nameField.select(0, nameField.getText().length());
        }
    }

    final boolean isFor(final NamedItem2 dft) {
        return item.equals(dft);
    }

    @Override
    public final String getOkLabel() {
        return Messages.getText(StringCipher.decode(""));
    }

    @Override
    public final String getCloseLabel() {
        return Messages.getText(StringCipher.decode(""));
    }

    @Override
    public final JPanel getContentPanel() {
        final JPanel panel = new JPanel(new BorderLayout());
        messageArea =
                PanelFactory.createTextField2(Messages.getText(StringCipher.decode("")));
        panel.add(messageArea, StringCipher.decode(""));
        nameField = new JTextField(20);
        nameField.setText(item.getName());
        nameField.addKeyListener(new DetailsKeyListener(this));
        panel.add(PanelFactory.createLabelRow(Messages.getText(StringCipher.decode(""))
                + ":", nameField, 60), StringCipher.decode(""));
        return panel;
    }

    @Override
    public final void onOk() {
        final String newName;
        if ((newName = nameField.getText().trim()).length() == 0) {
            nameField.requestFocusInWindow();
            return;
        }
        performRename(newName);
    }

    private void showRenamingStatus(final String message) {
        messageArea.setText(message);
        nameField.setEnabled(false);
        pack();
        setEnabled(false);
    }

    public final void setStatusText(final String message) {
        messageArea.setText(message);
        pack();
        switchToCloseOnly();
    }

    private void performRename(final String newName) {
        showRenamingStatus(Messages.formatText(StringCipher.decode(""),
                item.getName()));
        context.getRefresher().renameNode(item, newName);
    }

    @Override
    public final void dispose() {
        context.getEventBus().removeListener(listener);
        super.dispose();
    }

}
