package unnamed;

import java.io.File;

final class ChooseFileAction2 extends PlaceholderAction
{
    @Override
    public final void run()
    {
        File file = FileChooserUtil.chooseFile(AppPaths2.getPath(StringDecoder.decode("")));
        if(file != null)
        {
            AppContext contexts[] = Environment.getContexts();
            int count = contexts.length;
            for(int i = 0; i < count; i++)
            {
                AppContext context = contexts[i];
                context.getLoader().load(file.toString());
            }
        }
    }
}
