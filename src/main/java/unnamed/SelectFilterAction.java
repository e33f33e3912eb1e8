package unnamed;

import java.awt.event.ActionEvent;

final class SelectFilterAction extends PlaceholderAction
{
    @Override
    public final void onAction(ActionEvent e)
    {
        NamedSource source = (NamedSource)e.getSource();
        VaultItem items[] = ConfigStore.getEntries().toArray();
        int itemCount = items.length;
        for(int i = 0; i < itemCount; i++)
        {
            VaultItem item = items[i];
            if(StringUtil.equalsIgnoreCaseNullSafe(item.getName(), source.getItemName()))
            {
                AppContext contexts[] = Environment.getTabs();
                int contextCount = contexts.length;
                for(int j = 0; j < contextCount; j++)
                {
                    AppContext context = contexts[j];
                    context.applyPreset(item);
                }

                break;
            }
        }

    }
}
