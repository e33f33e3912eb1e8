package unnamed;

import java.io.File;

final class ExportFileHandler extends ProgressDialog {

	private OpenDialogAction host;

	ExportFileHandler(OpenDialogAction host) {
		super();
		this.host = host;
	}

	@Override
	public final void handleResult(ImageHandle imageHandle) {
		if (imageHandle == null) {
			return;
		}

		File file = host.panel.getTargetFile();
		if (file == null) {
			return;
		}
		imageHandle.saveIfDirReady(file);
		host.panel.setLastPath(file.toString());

	}

}
