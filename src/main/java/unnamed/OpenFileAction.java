package unnamed;

import java.io.File;

final class OpenFileAction extends PlaceholderAction {

	private ChatPanelOwner host;

	OpenFileAction(ChatPanelOwner host) {
		super();
		this.host = host;
	}

	@Override
	public final void run() {
		File file;
		if ((file = FileChooserUtil.chooseFile(AppPaths2.getFile(StringDecoder.decode("")))) != null) {
			host.owner.getCleanupTask().addFile(file.toString());
		}
	}

}
