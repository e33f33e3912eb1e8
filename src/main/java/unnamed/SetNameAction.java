package unnamed;

import javax.swing.JOptionPane;

final class SetNameAction extends PlaceholderAction
{
    @Override
    public final void run()
    {
        String entered = JOptionPane.showInputDialog(Messages.getText(StringDecoder.decode("")), "");
        if(entered != null)
        {
            AppContext contexts[] = Environment.getTabs();
            int count = contexts.length;
            for(int i = 0; i < count; i++)
            {
                AppContext ctx = contexts[i];
                ctx.getScreen().getInputArea().setText(entered);
            }
        }
    }
}
