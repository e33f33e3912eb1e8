package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

//class
final class ForwardingAction extends AbstractAction {
    private PluginBase target;
    private String command;

    ForwardingAction(PluginBase target, String command) {
        this.target = target;
        this.command = command;
    }

    //method
    public final void actionPerformed(ActionEvent e) {
        target.dispatchEvent(command, e);
    }

}
