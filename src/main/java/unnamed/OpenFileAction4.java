package unnamed;

import java.io.File;

final class OpenFileAction4 extends FileSelectionPanel
{

    public final void onFileChosen(String s)
    {
        close();
        owner.panel.openPath(s);
    }

    OpenFileAction4(FileChooserClickListener openfileaction, File afile[])
    {
        super(afile, 96);
        owner = openfileaction;
    }

    private FileChooserClickListener owner;
}
