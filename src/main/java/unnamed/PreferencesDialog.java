package unnamed;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The preferences window: the preferences tree with its search field; ok stores the changed options and runs their pages' actions.
 */
public final class PreferencesDialog extends ButtonDialog {
    private static PreferencesDialog instance;

    /** The preferences windows open for connection tabs, by tab */
    private static final Map tabInstances = new HashMap();

    private NavigableTreePanel tree;

    private PreferencesDialog(NavigableTreePanel tree) {
        this.tree = tree;
        this.setTitle(Messages.getText(StringDecoder.decode("")));
        this.setModal(false);
        this.initContent();
    }

    /** Shows the preferences window, made anew when none is open, on the page stored under the key */
    public static PreferencesDialog showPage(String key) {
        if (instance == null)
            instance = new PreferencesDialog(new ProjectTree());
        return show(instance, key);
    }

    /** Shows the preferences of a connection tab, made anew when none is open for it, on the page stored under the key */
    public static PreferencesDialog showPage(String key, AppContext context) {
        PreferencesDialog dialog = (PreferencesDialog) tabInstances.get(context);
        if (dialog == null) {
            dialog = new PreferencesDialog(new TabPreferencesTree(context));
            tabInstances.put(context, dialog);
        }
        return show(dialog, key);
    }

    /** Closes the preferences window of a connection tab that closes */
    static void closeFor(AppContext context) {
        PreferencesDialog dialog = (PreferencesDialog) tabInstances.get(context);
        if (dialog != null)
            dialog.dispose();
    }

    private static PreferencesDialog show(PreferencesDialog dialog, String key) {
        dialog.selectPage(key);
        dialog.setVisible(true);
        return dialog;
    }

    /** Selects the page stored under the key; whether there is one */
    public final boolean selectPage(String key) {
        for (Enumeration e = this.tree.rootNode.breadthFirstEnumeration(); e.hasMoreElements();) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.nextElement();
            if (node.getUserObject() instanceof LazyDocumentNode
                    && ((LazyDocumentNode) node.getUserObject()).getLabel().equals(key)) {
                TreePath path = new TreePath(node.getPath());
                this.tree.tree.setSelectionPath(path);
                this.tree.tree.scrollPathToVisible(path);
                return true;
            }
        }
        return false;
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
        return this.tree;
    }

    @Override
    public final void onOk() {
        this.tree.collectAndShow();
        this.dispose();
    }

    @Override
    public final void dispose() {
        if (instance == this)
            instance = null;
        tabInstances.values().remove(this);
        if (this.tree != null) {
            this.tree.dispose();
            this.tree = null;
        }
        super.dispose();
    }
}
