package unnamed;

import java.awt.Dimension;
import java.io.File;

public final class FileListLauncher
{
	public static void showFiles(File file)
	{
		File afile[] = FileUtils.listSupported(file, true);
		FileSelectionPanel fileselectionpanel = new FileListDialog(afile);
		fileselectionpanel.setPreferredSize(new Dimension(400, 300));
		fileselectionpanel.showPopup(null);
	}
}
