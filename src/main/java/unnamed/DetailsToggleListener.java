package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class DetailsToggleListener extends MouseAdapter
{
	private DetailsPanel view;

	DetailsToggleListener(final DetailsPanel view) {
		super();
		this.view = view;
	}

	@Override
	public final void mouseClicked(final MouseEvent mouseEvent) {
		this.view.details.setVisible(!this.view.details.isVisible());
		this.view.toggleLabel.setIcon(LocaleCatalog.loadIcon(this.view.details.isVisible() ? StringDecoder.decode("") : StringDecoder.decode("")));
		ComponentSizer.validateLayout(this.view.getParent());
	}
}
