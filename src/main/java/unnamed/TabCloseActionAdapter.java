package unnamed;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTabbedPane;

import org.jvnet.substance.api.tabbed.TabCloseListener;

/**
 * 选项卡关闭动作适配器
 */
final class TabCloseActionAdapter implements TabCloseListener {
    private ActionListener listener;

    TabCloseActionAdapter(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void tabClosing(JTabbedPane tabbedPane, Component component) {
    }

    @Override
    public final void tabClosed(JTabbedPane tabbedPane, Component component) {
        listener.actionPerformed(new ActionEvent(component, 0, ""));
    }
}
