package unnamed;

import java.io.File;

final class ImportTask extends PlaceholderAction {

	private ChatPanelOwner controller;

	ImportTask(ChatPanelOwner controller) {
		this.controller = controller;
	}

	@Override
	public final void run() {
		File file;
		if ((file = FileChooser.chooseOpenFile()) == null)
			return;

		try {
			TokenReader reader = new TokenReader(file);

			for(; reader.isNotStartDocument(); reader.next())
				if (reader.isStartTagNamed(StringDecoder.decode("")))
					controller.owner.getSettingsView().importFrom(reader, true);
		} catch (Exception ex) {
			Log2.logThrowable(ex);
		}
	}
}
