package unnamed;

import java.io.File;

import javax.swing.SwingUtilities;

/**
 * Downloads an image from a URL into a temporary file, then adds it to the user's images under the given name.
 */
final class UrlImportThread extends FileDownloadThread {
	private ConfigDialog owner;
	private String imageName;

	UrlImportThread(ConfigDialog owner, String url, File file, String imageName) {
		super(url, file);
		this.owner = owner;
		this.imageName = imageName;
	}

	@Override
	public final void onDownloaded(final File file) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				owner.importFile(imageName, file);
				file.delete();
			}
		});
	}

	@Override
	public final void onError(String msg, String url) {
		DialogUtil.reportError("", msg + " " + url);
	}
}
