package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;

final class ApplyToAllAction extends PlaceholderAction
{
    @Override
    public final void onAction(ActionEvent e)
    {
        if(Environment.window == null)
            return;
        try
        {
            NamedSource source = (NamedSource)e.getSource();
            Edition requested = Edition.fromName(source.getItemName());
            AppContext[] contexts = Environment.getContexts();
            int count = contexts.length;
            for(int i = 0; i < count; i++)
            {
                AppContext context = contexts[i];
                if(!context.getState().isIdle() && requested.equals(Edition.STANDARD) && context.getSession().isReady())
                {
                    int choice = JOptionPane.showConfirmDialog(Environment.window, Messages.getText(StringDecoder.decode("")), Messages.getText(StringDecoder.decode("")), 0);
                    if(choice != 0)
                        return;
                    context.getSession().close();
                }
                context.getEditor().setText(null);
                context.getContent().setEdition(requested);
                if(requested.equals(Edition.LITE))
                    context.getView().panel.setVisible(false);
            }

        }
        catch(Exception ex)
        {
            Log2.logError(StringDecoder.decode(""), ex);
        }
    }
}
