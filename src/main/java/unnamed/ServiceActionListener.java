package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ServiceActionListener implements ActionListener
{
	private ServicePanel owner;

	ServiceActionListener(ServicePanel owner)
	{
		this.owner = owner;
	}

	public final void actionPerformed(ActionEvent actionEvent)
	{
		this.owner.service.restart();
	}
}
