package unnamed;

import javax.swing.text.Document;
import javax.swing.text.StyledEditorKit;

final class DocumentEditorKit extends StyledEditorKit {
	private TextPanelOwner owner;

	DocumentEditorKit(TextPanelOwner owner) {
		this.owner = owner;
	}

	@Override
	public final Document createDefaultDocument() {
		return owner.createDocument();
	}
}
