package unnamed;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 选择刷新监听器，更新预览
 */
final class SelectionRefreshListener implements ListSelectionListener {
    private TextStyleDialog owner;

    SelectionRefreshListener(TextStyleDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void valueChanged(ListSelectionEvent event) {
        owner.updatePreview();
    }
}
